package unnamed

/** A start-up step run in a StartupScope. */
fun interface StartupTask {
    suspend fun execute(scope: StartupScope): Any?
}

/** Runs the start-up stages. */
fun interface StartupScope {
    suspend fun run(stage: StartStage)
}

/**
 * START is the only stage.
 */
enum class StartStage { START }

/** Suspends until its work completes. */
fun interface CoroutineOwner {
    suspend fun join()
}

/** Carries on a suspended call when resumed with a value. */
fun interface SuspendOwner {
    suspend fun resume(value: Any?): Any?
}

/** Handles kept in a ContinuationState across a suspension. */
interface ScopeHandle

interface FlowHandle
