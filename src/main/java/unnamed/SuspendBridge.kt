package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Bridges for the decompiled helpers that take their continuation as a plain argument: a block
 * given as a Function2 runs as the suspend block it was compiled from, and a suspend body runs
 * against a given continuation, returning COROUTINE_SUSPENDED or its result.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> Function2<*, Continuation<Any?>, Any?>.asSuspend() = this as suspend CoroutineScope.() -> R

/**
 * Runs block at once on the calling thread, without dispatch. If it suspends, this returns
 * COROUTINE_SUSPENDED and the eventual result resumes the given continuation; otherwise the result
 * comes back directly.
 */
internal fun <T> Continuation<Any?>.runSuspend(block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(this)

/** Runs block in a child scope and returns once it and all it launched are done. */
fun coroutineScope(block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
    continuation.runSuspend { kotlinx.coroutines.coroutineScope(block.asSuspend<Any?>()) }

/** Runs block, giving null when it takes longer than timeoutMillis. */
fun withTimeoutOrNull(timeoutMillis: Long, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
    continuation.runSuspend { kotlinx.coroutines.withTimeoutOrNull(timeoutMillis, block.asSuspend<Any?>()) }

/** Runs block holding lock. */
@Suppress("UNCHECKED_CAST")
fun withLock(lock: Mutex, block: Function1<Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
    continuation.runSuspend { lock.withLock { (block as suspend () -> Any?)() } }

/** Collects flow, cancelling the action for a value when the next one comes. */
@Suppress("UNCHECKED_CAST")
fun collectLatest(flow: Flow<Any?>, action: Function2<Any?, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
    continuation.runSuspend { flow.collectLatest(action as suspend (Any?) -> Unit) }

/** Suspends until flow gives a value that predicate accepts, and returns it. */
@Suppress("UNCHECKED_CAST")
fun first(flow: Flow<Any?>, predicate: Function2<Any?, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
    continuation.runSuspend { flow.first(predicate as suspend (Any?) -> Boolean) }

/** Collects the flow into collector. */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    continuation.runSuspend { collect(collector) }

/** Suspends until the job is done. */
fun Job.join(continuation: Continuation<Any?>): Any? = continuation.runSuspend { join() }

/** Suspends until the lock is held. */
fun Mutex.lock(owner: Any?, continuation: Continuation<Any?>): Any? = continuation.runSuspend { lock(owner) }

/** Suspends until an element or the channel's close; true when an element came. */
fun ChannelIterator<Any?>.hasNext(continuation: Continuation<Any?>): Any? = continuation.runSuspend { hasNext() }
