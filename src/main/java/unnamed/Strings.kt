package unnamed

/** Java's String.concat, for Kotlin callers. */
fun String.concat(other: String): String = this + other
