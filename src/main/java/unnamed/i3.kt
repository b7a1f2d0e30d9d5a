package unnamed

import kotlin.coroutines.CoroutineContext

object i3 {
    /** Key of a context element that stops infinite animations, as tests of UI do. */
    @JvmField
    val N = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
