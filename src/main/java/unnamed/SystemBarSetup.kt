package unnamed

import android.graphics.Color

/** Edge-to-edge set-up shared by activities: the cached handler and the default scrims. */
object SystemBarSetup {
  var impl: BarInsetsHandler? = null
  /**
   * Color.argb takes alpha first, so 0xe6 and 0x80 are the opacities.
   */
  val lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
  val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
