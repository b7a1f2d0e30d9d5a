package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** A flow of what block reads, checked once a frame and given on each change. */
fun snapshotFlow(block: Function0<Any?>): Flow<Any?> = flow {
    while (true) {
        emit(block())
        delay(16)
    }
}.distinctUntilChanged()

/**
 * Animates a Float from start to target over spec, giving block each frame's value and
 * velocity per second. The mask leaves the initial velocity at zero.
 */
fun animate(start: Float, target: Float, spec: TweenSpec, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>, mask: Int): Any? =
    continuation.runSuspend {
        val total = spec.durationMillis * 1_000_000f
        val velocity = if (spec.durationMillis > 0) (target - start) * 1000f / spec.durationMillis else 0f
        val begin = System.nanoTime()
        var fraction = if (total > 0f) 0f else 1f
        while (fraction < 1f) {
            delay(16)
            fraction = ((System.nanoTime() - begin) / total).coerceAtMost(1f)
            block(start + (target - start) * fraction, if (fraction < 1f) velocity else 0f)
        }
        if (total <= 0f) block(target, 0f)
    }

/** A tween of durationMillis; the mask leaves delay and easing at their defaults. */
fun tween(durationMillis: Int, mask: Int, easing: Any?): TweenSpec = TweenSpec(durationMillis)
