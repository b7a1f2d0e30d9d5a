package unnamed

import android.content.res.Resources

/** A system bar's scrim colours in light and dark mode, and how dark mode is detected. */
class BarStyle(val lightScrim: Int, val darkScrim: Int, val detectDarkMode: (Resources) -> Any) {
  fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}
