package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Bridges for the decompiled helpers that take their continuation as a plain argument: a block
 * given as a Function2 runs as the suspend block it was compiled from, and a suspend body runs
 * against a given continuation, returning COROUTINE_SUSPENDED or its result.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> Function2<*, Continuation<Any?>, Any?>.asSuspend() = this as suspend CoroutineScope.() -> R

internal fun <T> Continuation<Any?>.runSuspend(block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(this)
