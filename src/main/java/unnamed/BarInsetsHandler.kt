package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Draws the content behind transparent system bars, with scrims and light icons where a bar is
 * not dark (before API 35).
 */
open class BarInsetsHandler {
  @Suppress("DEPRECATION")
  open fun configure(statusBarStyle: BarStyle, navigationBarStyle: BarStyle, window: Window, view: View,
      statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
    view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        (if (statusBarIsDark) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) or
        (if (navigationBarIsDark || Build.VERSION.SDK_INT < 26) 0 else View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
    window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
    window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
  }

  /** Lets the content reach into the display cutout (API 28 on). */
  fun applyCutoutMode(window: Window) {
    if (Build.VERSION.SDK_INT < 28) return
    window.attributes.layoutInDisplayCutoutMode = if (Build.VERSION.SDK_INT >= 30)
      WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
  }
}
