package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A seekable transition: c is the state it is at, h the fraction still to go towards a target, e
 * the target a seek left pending, and k the lock its moves take.
 */
class cw1(initial: o71) {
    private val current = ab(initial)

    @JvmField val c: y61 = current.e
    @JvmField val h = ab(0f)
    @JvmField var e: o71? = null
    @JvmField val k = Mutex()

    internal fun settle(target: o71) {
        current.value = target
        h.value = 0f
        e = null
    }
}
