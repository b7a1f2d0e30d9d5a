package unnamed

/** The owner of running infinite animations: advances them to a frame's time. */
interface InfiniteTransition {
    /**
     * durationScale 1 means normal speed.
     */
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}
