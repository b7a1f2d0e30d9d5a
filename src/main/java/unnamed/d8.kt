package unnamed

/** Where a stage-0 loop takes its next event from; suspends until there is one. */
interface d8 {
    suspend fun a(scope: v8): Any?
}
