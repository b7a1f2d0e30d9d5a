package unnamed

import kotlinx.coroutines.CoroutineScope

/** Each animation frame of stage 8: records the fraction left, and settles owner at target at 0. */
class n1(private val scope: CoroutineScope, private val owner: cw1, private val target: o71, label: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        owner.h.value = value
        if (value == 0f) owner.settle(target)
        return Unit
    }
}
