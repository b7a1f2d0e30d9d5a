package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

/**
 * Holds the splash (the window background before API 31) until the content may be drawn: while
 * the condition holds, every draw of the content view is cancelled.
 */
open class SplashController(val activity: Activity) {
  private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

  /** The theme names no separate post-splash theme, so nothing is switched before onCreate. */
  open fun install() {}

  fun keepWhile(condition: SplashHoldCondition) {
    // Throws NullPointerException if the activity has no content view.
    val contentView = activity.findViewById<View>(android.R.id.content)!!
    val observer = contentView.viewTreeObserver
    // A second keepWhile drops the earlier listener first, so only the newest condition holds the
    // draw.
    preDrawListener?.let { if (observer.isAlive) observer.removeOnPreDrawListener(it) }
    val listener = object : ViewTreeObserver.OnPreDrawListener {
      override fun onPreDraw(): Boolean {
        // Returning false cancels this draw; the listener stays and checks again before the next
        // one.
        if (condition.shouldKeepOnScreen()) return false
        // Removed through the view's current observer, because the one captured earlier may no
        // longer be alive.
        contentView.viewTreeObserver.removeOnPreDrawListener(this)
        return true
      }
    }
    preDrawListener = listener
    observer.addOnPreDrawListener(listener)
  }
}
