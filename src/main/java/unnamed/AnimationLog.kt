package unnamed

import android.util.Log

object AnimationLog {
    /** Reports an infinite animation that the context stopped. */
    @JvmStatic
    fun infiniteAnimationStopped() {
        Log.d("Loader/Animation", "infinite animation stopped by the context")
    }
}
