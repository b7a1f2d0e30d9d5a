package unnamed

/** What stage 2 does with each element it takes. */
interface ElementHandler {
    /**
     * Suspends; each call runs in its own job launched for one element.
     */
    suspend fun handle(target: ChannelElement)
}
