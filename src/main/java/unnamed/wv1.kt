package unnamed

import kotlin.coroutines.Continuation

/** Completes a pending seek of owner: it settles at target. */
class wv1(private val pending: o71, private val owner: cw1, private val target: o71, completion: Continuation<Any?>?) :
    Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? {
        owner.settle(target)
        return Unit
    }
}
