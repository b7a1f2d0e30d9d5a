package unnamed

import kotlinx.coroutines.channels.ChannelResult

object kn {
    /** The received element, or null when the channel had none or was closed. */
    @JvmStatic
    fun a(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
