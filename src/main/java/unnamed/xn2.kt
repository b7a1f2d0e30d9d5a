package unnamed

import android.util.Log

object xn2 {
    /** Reports an infinite animation that the context stopped. */
    @JvmStatic
    fun a() {
        Log.d("Loader/Animation", "infinite animation stopped by the context")
    }
}
