package unnamed

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.Continuation

/** The stage-2 channel and its iterator, handed on to kotlinx channels. */
typealias zm = ReceiveChannel<Any?>
typealias el = ChannelIterator<Any?>

/** The element waiting now, if any, without suspending. */
fun zm.d(): ChannelResult<Any?> = tryReceive()

/** Suspends until an element or the channel's close; true when an element came. */
fun el.b(continuation: Continuation<Any?>): Any? = continuation.runSuspend { hasNext() }

fun el.c(): Any? = next()
