package unnamed

/** An animation spec: how long an animation to a new value takes. */
class TweenSpec(@JvmField val durationMillis: Int)
