package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/** The lock stages 9 and 10 take, handed on to kotlinx's Mutex. */
typealias m71 = Mutex

/** Suspends until the lock is held. */
fun m71.d(continuation: Continuation<Any?>): Any? = continuation.runSuspend { lock() }

fun m71.f(owner: Any?) = unlock(owner)
