package unnamed

import kotlin.coroutines.Continuation

/** True once a subscription count is above zero. */
class HasSubscribers(label: Int, completion: Continuation<Any?>?) : Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * count must be an Int; any other value throws ClassCastException.
     */
    override fun invoke(count: Any?, continuation: Continuation<Any?>): Any? = (count as Int) > 0
}
