package unnamed

/** A running transition: totalDurationNanos holds its total duration in nanoseconds. */
class RunningTransition(@JvmField val totalDurationNanos: ReadableState)
