package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/** Asks the resources a yes/no question; kind 9: is the night (dark) mode on. */
class NightModePredicate(val kind: Int) : (Resources) -> Any {
  /**
   * Only the night bits of uiMode count, so an undefined night mode gives false.
   */
  override fun invoke(resources: Resources): Any =
      (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
