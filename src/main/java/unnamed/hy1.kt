package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/** One session of stage 13: the job it runs in and the value its block gets. */
class hy1(@JvmField val a: Job, @JvmField val b: Any?)

fun Job.c(cause: CancellationException?) = cancel(cause)

/** Suspends until the job is done. */
fun Job.M(continuation: Continuation<Any?>): Any? = continuation.runSuspend { join() }
