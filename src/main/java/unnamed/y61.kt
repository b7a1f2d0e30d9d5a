package unnamed

/** A readable state: the value a block reads when it runs. */
interface y61 {
    fun getValue(): Any?
}
