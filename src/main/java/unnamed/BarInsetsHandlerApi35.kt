package unnamed

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/** From API 35 the bars are always transparent; only the icon appearance is set. */
class BarInsetsHandlerApi35 : BarInsetsHandler() {
  override fun configure(statusBarStyle: BarStyle, navigationBarStyle: BarStyle, window: Window, view: View,
      statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
    window.setDecorFitsSystemWindows(false)
    val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    window.insetsController?.setSystemBarsAppearance(
        (if (statusBarIsDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) or
            (if (navigationBarIsDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS), light)
  }
}
