package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

/** A frame clock: withFrameNanos waits for the next frame, about 16 ms on, and runs the block with its time. */
class FrameClock private constructor() {
    fun withFrameNanos(onFrame: Function1<Long, Any?>, continuation: Continuation<Any?>): Any? =
        continuation.runSuspend {
            // A fixed delay stands in for the display's frame signal, giving about 60 frames a
            // second.
            delay(16)
            onFrame(System.nanoTime())
        }

    companion object {
        /**
         * The context is ignored; every caller shares this one clock.
         */
        private val clock = FrameClock()

        /** The frame clock for context. */
        @JvmStatic
        fun of(context: CoroutineContext): FrameClock = clock
    }
}
