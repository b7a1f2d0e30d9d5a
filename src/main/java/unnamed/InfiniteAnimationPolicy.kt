package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Holds only the key, which is matched by identity.
 */
object InfiniteAnimationPolicy {
    /** Key of a context element that stops infinite animations, as tests of UI do. */
    @JvmField
    val Key = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
