package unnamed

/** An animation spec: how long an animation to a new value takes. */
class ic(@JvmField val durationMillis: Int)
