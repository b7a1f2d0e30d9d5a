package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An animation of a number from initialValue to targetValue under a spring, starting with
 * initialVelocity. converter makes each value from its float.
 */
public final class TargetAnimation {
    public final SpringSpec spec;
    public final Function1<Object, Object> converter;
    public Object initialValue;
    public Object targetValue;
    public final AnimationVector initialVelocity;

    public TargetAnimation(SpringSpec spec, Function1<Object, Object> converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    public void setInitialValue(Object value) {
        this.initialValue = value;
    }

    public void setTargetValue(Object value) {
        this.targetValue = value;
    }

    /**
     * Both values are cast to Number, so anything else throws ClassCastException here.
     */
    private float start() {
        return ((Number) initialValue).floatValue();
    }

    private float target() {
        return ((Number) targetValue).floatValue();
    }

    /**
     * Recomputed on each call from the current values, so the setters take effect at once.
     */
    public long getDurationNanos() {
        return spec.durationNanos(start(), target(), initialVelocity.value);
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }

    /**
     * Once finished, this returns targetValue itself rather than converting the spring's last
     * float, so the end value is exact.
     */
    public Object valueAt(long playTimeNanos) {
        if (isFinishedAt(playTimeNanos)) {
            return targetValue;
        }
        return converter.invoke(spec.valueAt(playTimeNanos, start(), target(), initialVelocity.value));
    }

    public AnimationVector velocityAt(long playTimeNanos) {
        // Past the duration the velocity is reported as zero.
        if (isFinishedAt(playTimeNanos)) {
            return new AnimationVector(0f);
        }
        return new AnimationVector(spec.velocityAt(playTimeNanos, start(), target(), initialVelocity.value));
    }
}
