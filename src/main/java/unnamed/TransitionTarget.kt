package unnamed

/** A state a seekable transition can be at or move to. */
interface TransitionTarget
