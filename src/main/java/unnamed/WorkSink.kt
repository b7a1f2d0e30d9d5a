package unnamed

/** Takes stage 11's input and work. */
interface WorkSink {
    /**
     * A suspending call, so it may wait and must be called from a coroutine.
     */
    suspend fun accept(input: Any?, work: ScopedWork)
}
