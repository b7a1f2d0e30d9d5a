package unnamed

import android.graphics.Rect

object lo1 {
    @JvmStatic
    fun v(rect: xo0): Rect = Rect(rect.left, rect.top, rect.right, rect.bottom)
}
