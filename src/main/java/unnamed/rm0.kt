package unnamed

/** The owner of running infinite animations: advances them to a frame's time. */
interface rm0 {
    fun a(frameTimeNanos: Long, durationScale: Float)
}
