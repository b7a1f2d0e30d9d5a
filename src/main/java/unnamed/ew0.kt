package unnamed

/** Decides which events of a stage-0 loop reach its block. */
fun interface ew0 {
    fun a(event: Any?): Boolean
}
