package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The request bodies of stages 9 and 10: label 1 runs request with the classifier, label 2 runs
 * the work in the scope it is given.
 */
class StageBody private constructor(
    private val label: Int,
    private val subject: Any?,
    private val request: Function2<Any?, Any?, Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    constructor(classifier: Any?, request: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?, label: Int) :
        this(label, classifier, request)

    constructor(work: Any?, completion: Continuation<Any?>?, label: Int) : this(label, work, null)

    /**
     * Label 1 hands the continuation straight to request and returns its COROUTINE_SUSPENDED or
     * result as is; any other label needs subject to be a ScopedWork.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        if (label == 1) request!!.invoke(subject, continuation)
        else continuation.runSuspend { (subject as ScopedWork).run(scope) }
}
