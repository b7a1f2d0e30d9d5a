package unnamed;

/**
 * A spring without bounce (critically damped) that moves a float from a start value and velocity
 * (per second) to a target, settled once both distance and velocity are below 0.01.
 */
public final class SpringSpec {
    private static final float THRESHOLD = 0.01f;
    public final float stiffness;

    public SpringSpec(SpecInitializer initializer) {
        this.stiffness = initializer.stiffness;
    }

    public float valueAt(long playTimeNanos, float start, float target, float velocity) {
        // Unit mass with critical damping: omega is the square root of stiffness, e.g. 1500 gives
        // about 38.7 per second.
        double omega = Math.sqrt(stiffness);
        double t = playTimeNanos / 1e9;
        double distance = start - target;
        // x(t) = target + (d + (v + ωd)t)e^(−ωt) with d = start − target; at t = 0 it gives start.
        return (float) (target + (distance + (velocity + omega * distance) * t) * Math.exp(-omega * t));
    }

    public float velocityAt(long playTimeNanos, float start, float target, float velocity) {
        double omega = Math.sqrt(stiffness);
        double t = playTimeNanos / 1e9;
        // The time derivative of valueAt; at t = 0 it gives velocity.
        return (float) ((velocity - omega * (velocity + omega * (start - target)) * t) * Math.exp(-omega * t));
    }

    /** The first whole millisecond at which the spring has settled. */
    public long durationNanos(float start, float target, float velocity) {
        long nanos = 0L;
        // Steps of 1 ms until both tests pass; a spring already at target with zero velocity gives
        // 0.
        while (Math.abs(valueAt(nanos, start, target, velocity) - target) >= THRESHOLD
                || Math.abs(velocityAt(nanos, start, target, velocity)) >= THRESHOLD) {
            nanos += 1_000_000L;
        }
        return nanos;
    }
}
