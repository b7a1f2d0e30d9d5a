package unnamed

/** Decides which events of a stage-0 loop reach its block. */
fun interface EventFilter {
    /**
     * Rejected events are dropped, not kept for later.
     */
    fun accepts(event: Any?): Boolean
}
