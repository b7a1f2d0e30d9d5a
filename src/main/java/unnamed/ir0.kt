package unnamed

import java.io.InputStream
import java.io.OutputStream

object ir0 {
    /** Copies all of input into output. */
    @JvmStatic
    fun p(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    /** A tween of durationMillis; the mask leaves delay and easing at their defaults. */
    @JvmStatic
    fun M(durationMillis: Int, mask: Int, easing: Any?): ic = ic(durationMillis)
}
