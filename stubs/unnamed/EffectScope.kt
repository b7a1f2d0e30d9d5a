package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the UI toolkit's remembered coroutine scope (Compose's rememberCoroutineScope). */
class EffectScope(override val coroutineContext: CoroutineContext) : CoroutineScope
