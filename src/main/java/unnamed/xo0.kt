package unnamed

/** A rectangle in whole pixels. */
data class xo0(val left: Int, val top: Int, val right: Int, val bottom: Int)
