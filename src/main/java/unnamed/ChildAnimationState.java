package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One animated value of a Transition: the animation to its target, its value, velocity and
 * duration as state, and what an interrupted animation or a seek left behind.
 */
public final class ChildAnimationState {
    public final Transition transition;
    public final SpringSpec animationSpec;
    public final Function1<Object, Object> converter;
    public final MutableState valueState;
    public final MutableState animationState;
    public final MutableState isFinished = StateFactory.mutableStateOf(false);
    public final LongValue durationNanos;
    /** A snap fraction waiting for updateValues; -2 when none is. */
    public final FloatValue resetSnapValue = new FloatValue(-2f);
    public AnimationVector velocityVector = new AnimationVector(0f);
    public TargetAnimation initialAnimation;
    public SeekProgress seekProgress;
    public boolean initialValueOnly;

    public ChildAnimationState(Transition transition, Object initialValue, SpringSpec animationSpec, Function1<Object, Object> converter) {
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.converter = converter;
        this.valueState = StateFactory.mutableStateOf(initialValue);
        this.animationState = StateFactory.mutableStateOf(new TargetAnimation(animationSpec, converter, initialValue, initialValue, velocityVector));
        this.durationNanos = new LongValue(getAnimation().getDurationNanos());
    }

    public TargetAnimation getAnimation() {
        return (TargetAnimation) animationState.getValue();
    }

    public void setValue(Object value) {
        valueState.setValue(value);
    }

    /** Moves the value and velocity to where the animation is at playTimeNanos. */
    public void seekTo(long playTimeNanos) {
        setValue(getAnimation().valueAt(playTimeNanos));
        velocityVector = getAnimation().velocityAt(playTimeNanos);
    }
}
