package unnamed

import java.io.IOException

/**
 * Fails the current network call: the message goes into an IOException, which OkHttp hands to
 * the caller of the call instead of its response.
 */
object CoroutineLogger {
    /**
     * Never returns; the Nothing type lets callers use a call as an expression of any type.
     */
    @JvmStatic
    fun v(message: String): Nothing = throw IOException(message)
}
