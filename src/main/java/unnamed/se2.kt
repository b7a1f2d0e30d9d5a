package unnamed

/** A running transition: l holds its total duration in nanoseconds. */
class se2(@JvmField val l: y61)
