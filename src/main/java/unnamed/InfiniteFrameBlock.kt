package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * One frame of the stage-7 loop: records the current duration scale in scale and, while running
 * holds true, advances owner to the frame's time.
 */
class InfiniteFrameBlock(
    private val running: ReadableState,
    private val owner: InfiniteTransition,
    private val scale: Ref.FloatRef,
    private val scope: CoroutineScope,
    label: Int,
) : Function1<Long, Any?> {
    override fun invoke(frameTimeNanos: Long): Any? {
        // The scale is stored even when not running, so it always reflects the latest frame.
        scale.element = DurationScaleReader(scope, 14).invoke() as Float
        // Compared with true so that a null state value counts as not running.
        if (running.getValue() == true) owner.onFrame(frameTimeNanos, scale.element)
        return Unit
    }
}
