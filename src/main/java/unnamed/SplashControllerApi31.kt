package unnamed

import android.app.Activity

/** From API 31 the platform shows the splash; it stays until the first draw, held the same way. */
class SplashControllerApi31(activity: Activity) : SplashController(activity)
