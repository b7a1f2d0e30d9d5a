package unnamed

/** Where a stage-0 loop takes its next event from; suspends until there is one. */
interface EventSource {
    /**
     * Gets the loop's scope on every call; a null event is passed on like any other.
     */
    suspend fun awaitEvent(scope: EventLoopScope): Any?
}
