package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers for background work: a.i runs blocking work. */
class q11(@JvmField val i: CoroutineDispatcher) {
    companion object {
        @JvmField
        val a = q11(Dispatchers.IO)
    }
}
