package unnamed

object NoValue {
    /** The marker for "no value": a state flow never holds it. */
    @JvmField
    val MARKER = Any()
}
