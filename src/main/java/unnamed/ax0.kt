package unnamed

/** Gives the input stage 11 hands on with its work. */
fun interface ax0 {
    fun a(): Any?
}
