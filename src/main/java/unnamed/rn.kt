package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** Flow and job helpers, handed on to kotlinx.coroutines. */
object rn {
    @JvmStatic
    fun A(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** Collects flow, cancelling the action for a value when the next one comes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(flow: Flow<Any?>, action: Function2<Any?, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend { flow.collectLatest(action as suspend (Any?) -> Unit) }

    /** Suspends until flow gives a value that predicate accepts, and returns it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun E(flow: Flow<Any?>, predicate: Function2<Any?, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend { flow.first(predicate as suspend (Any?) -> Boolean) }

    @JvmStatic
    fun H(context: CoroutineContext): Job = context[Job]!!
}
