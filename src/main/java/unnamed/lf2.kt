package unnamed

object lf2 {
    /** The marker for "no value": a state flow never holds it. */
    @JvmField
    val J = Any()
}
