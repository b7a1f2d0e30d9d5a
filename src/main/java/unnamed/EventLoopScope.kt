package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scope a stage-0 loop runs in, handed to its event source. */
interface EventLoopScope : CoroutineScope
