package unnamed

/** Gives the input stage 11 hands on with its work. */
fun interface InputProvider {
    /**
     * Called once per hand-off, when the stage 11 job runs.
     */
    fun provide(): Any?
}
