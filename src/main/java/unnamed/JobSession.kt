package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/** One session of stage 13: the job it runs in and the value its block gets. */
class JobSession(@JvmField val job: Job, @JvmField val value: Any?)

fun Job.c(cause: CancellationException?) = cancel(cause)

/** Suspends until the job is done. */
fun Job.M(continuation: Continuation<Any?>): Any? = continuation.runSuspend { join() }
