package unnamed

/** Stand-in for the toolkit's colour: packed in a long as the toolkit packs it; Unspecified is its 0x10. */
data class Color(@JvmField val value: Long) {
    companion object {
        val Unspecified = Color(0x10L)
    }
}
