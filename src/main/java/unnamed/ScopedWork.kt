package unnamed

import kotlinx.coroutines.CoroutineScope

/** A unit of work that stages 10 and 11 run. */
interface ScopedWork {
    /**
     * StageBody label 2 runs this in the scope it is given and returns its result.
     */
    suspend fun run(scope: CoroutineScope): Any?
}
