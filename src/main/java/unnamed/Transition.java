/*
 * Drives a tree of state-based animations. A TransitionStateHolder holds the current state and
 * this object holds the target, a list of child animations and a list of child transitions, and
 * nearly every operation recurses into both lists. Composition calls syncTarget to move the target
 * and may launch an effect. Play time flows from the root: only a parentless transition stores it,
 * and children read it through their parent. startTimeNanos at Long.MIN_VALUE means no run is in
 * progress; seekTo and snapTo set it, animateTo and finish clear it, and seekTo calls finish once
 * every animation and every child has reached its target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class Transition {
    /**
     * Entries are ChildAnimationState objects, cast on each access.
     */
    public final StateList animations;
    /**
     * Child Transition objects. Every recursive method walks this list after handling its own
     * animations, except animateTo, which recurses into children before seeking its own
     * animations.
     */
    public final StateList transitions;
    /**
     * animateTo sets this to true. While it is true, syncTarget stops calling updateTargetState,
     * so composition cannot overwrite a target chosen by animateTo.
     */
    public final MutableState targetChanged;
    public final DerivedValue maxDuration;
    public final MutableState targetState;
    public final MutableState segment;
    /**
     * Written only when parent is null, through setPlayTime. Children read their root's value
     * through getPlayTimeNanos.
     */
    public final LongValue playTimeNanos;
    /**
     * Long.MIN_VALUE marks that no run has started. The first seekTo or snapTo time replaces it,
     * and animateTo and finish restore it.
     */
    public final LongValue startTimeNanos;
    /**
     * updateTargetState sets this to true only when no run has started. seekTo and snapTo clear
     * it.
     */
    public final MutableState isSeeking;

    public final Transition parent;
    public final String label;

    public final TransitionStateHolder transitionState;

    public Transition(final TransitionStateHolder transitionState,
                      final Transition parent,
                      final String label) {
        this.transitionState = transitionState;
        this.parent = parent;
        this.label = label;
        // The target and both ends of the first segment are the holder's current state, so a new
        // transition starts with nothing to animate.
        this.targetState = StateFactory.mutableStateOf(transitionState.getCurrentState());
        this.segment = StateFactory.mutableStateOf(new TransitionSegmentImpl(transitionState.getCurrentState(), transitionState.getCurrentState()));
        this.playTimeNanos = new LongValue(0L);
        this.startTimeNanos = new LongValue(Long.MIN_VALUE);
        this.isSeeking = StateFactory.mutableStateOf(false);
        this.animations = new StateList();
        this.transitions = new StateList();
        this.targetChanged = StateFactory.mutableStateOf(false);
        this.maxDuration = StateFactory.derivedValueOf(new TransitionLambda(this, 1));
        // Registration with the holder happens last, after every field is assigned, so anything
        // attach reads is already initialized.
        transitionState.attach(this);
    }

    public final void syncTarget(final Object target, final Composer composer, final int changed) {
        composer.startRestartGroup(-1493585151);
        int dirty;
        // When bits 6 are clear, the caller gave no change information for target. It is compared
        // with changed, or with changedInstance when bit 8 is set, and the result is 4 for changed
        // and 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(target) : composer.changedInstance(target)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same scheme applies to this transition in bits 0x30: 32 means changed and 16 means
        // unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        // The body may be skipped only when (dirty & 0x13) equals 18, meaning both inputs are
        // unchanged and bit 1 is clear. Example: changed 0 with nothing changed gives dirty 2 | 16
        // = 18, so the composer may skip. A changed target gives 20, and 20 & 0x13 is 16, so the
        // body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (!isTargetChanged()) {
                composer.startReplaceGroup(466062241);
                updateTargetState(target);
                // True when this transition itself was reported changed. In that case the
                // remembered values built from it are rebuilt below.
                boolean selfChanged = (dirty & 0x70) == 32;
                Object running = composer.rememberedValue();
                BlockStart empty = ComposerEmpty.EMPTY;
                // The derived value is rebuilt when this transition changed or when the slot still
                // holds the EMPTY sentinel on first composition.
                if (selfChanged || running == empty) {
                    running = StateFactory.derivedValueOf(new TransitionLambda(this, 0));
                    composer.updateRememberedValue(running);
                }
                // When the derived value is true, an effect scope is remembered once. The effect
                // lambda is rebuilt when that scope instance or this transition changes, and
                // launchEffect runs it with this transition passed as well.
                if ((Boolean) ((ReadableState) running).getValue()) {
                    composer.startReplaceGroup(466470356);
                    Object scope = composer.rememberedValue();
                    if (scope == empty) {
                        scope = EffectHelpers.createScope(composer);
                        composer.updateRememberedValue(scope);
                    }
                    EffectScope effectScope = (EffectScope) scope;
                    boolean invalid = composer.changedInstance(effectScope) | selfChanged;
                    Object effect = composer.rememberedValue();
                    if (invalid || effect == empty) {
                        effect = new EffectLambda(15, effectScope, this);
                        composer.updateRememberedValue(effect);
                    }
                    EffectHelpers.launchEffect(effectScope, this, (Function1<Object, Object>) effect, composer);
                } else {
                    // Both paths that do nothing open a replace group with the same key, so the
                    // endGroup calls below always have a matching start.
                    composer.startReplaceGroup(416369985);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(416369985);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart scope captures this, target and the original changed flags, not dirty,
            // so a restart recomputes the change bits from scratch.
            restartScope.updateBlock = new RestartLambda(this, changed, 10, target);
        }
    }

    public final long getPlayTimeNanos() {
        // Recurses to the root, so a grandchild returns the value stored on the top-level
        // transition.
        Transition parent = this.parent;
        if (parent != null) {
            return parent.getPlayTimeNanos();
        }
        return playTimeNanos.getLong();
    }

    public final TransitionSegment getCurrentSegment() {
        return (TransitionSegment) this.segment.getValue();
    }

    /**
     * This removes all animations in the Transition and its sub transitions. This is needed to
     * reset a Transition.
     */
    public final void reset() {
        StateList animations = this.animations;

        for (int i = 0, size = animations.size(); i < size; i++) {
            final ChildAnimationState animation = (ChildAnimationState) animations.get(i);
            // Clearing these fields drops any pending handoff that updateValues would otherwise
            // keep blending.
            animation.initialAnimation = null;
            animation.seekProgress = null;
            animation.initialValueOnly = false;
        }
        StateList transitions = this.transitions;

        for (int j = 0, size = transitions.size(); j < size; j++) {
            ((Transition) transitions.get(j)).reset();
        }
    }

    public final boolean isTargetChanged() {
        return (Boolean) targetChanged.getValue();
    }

    /**
     * Returns whether any animation of this transition or its sub transitions is being sought.
     */
    public final boolean hasPendingAnimations() {
        StateList animations = this.animations;

        for (int i = 0, size = animations.size(); i < size; i++) {
            // A non-null seekProgress is the only signal checked. animateFrame sets it, and
            // updateValues, a snap through setFraction and reset clear it.
            if (((ChildAnimationState) animations.get(i)).seekProgress != null) {
                return true;
            }
        }
        StateList transitions = this.transitions;

        for (int j = 0, size = transitions.size(); j < size; j++) {
            if (((Transition) transitions.get(j)).hasPendingAnimations()) {
                return true;
            }
        }
        return false;
    }

    public final long getDurationNanos() {
        // The result is the largest duration among own animations and, recursively, all children;
        // an empty transition yields 0. Example: animations of 200 ms and 300 ms plus a child
        // whose longest is 500 ms give 500 ms in nanoseconds.
        long max = 0L;

        StateList animations = this.animations;
        for (int i = 0, size = animations.size(); i < size; i++) {
            max = Math.max(max, ((ChildAnimationState) animations.get(i)).durationNanos.getLong());
        }
        StateList transitions = this.transitions;
        for (int j = 0, size = transitions.size(); j < size; j++) {
            max = Math.max(max, ((Transition) transitions.get(j)).getDurationNanos());
        }
        return max;
    }

    public final void animateTo(Object initialState, Object targetState) {
        // Starting over clears the start time and the running flag, so a later seekTo records a
        // fresh start.
        this.startTimeNanos.setLong(Long.MIN_VALUE);
        TransitionStateHolder transitionState = this.transitionState;
        transitionState.isRunningState.setValue(Boolean.FALSE);

        // The states are reassigned unless a target change is already recorded and both the
        // holder's current state and the stored target equal the requested pair. This makes a
        // repeated call with the same states keep the existing segment.
        if (!this.isTargetChanged() || !Intrinsics.areEqual(transitionState.getCurrentState(), initialState) || !Intrinsics.areEqual(this.targetState.getValue(), targetState)) {
            // Only a MutableTransitionHolder can take a new current state. For other holders, the
            // segment below still starts at initialState even though the holder keeps its own
            // state.
            if (!Intrinsics.areEqual(transitionState.getCurrentState(), initialState) && (transitionState instanceof MutableTransitionHolder)) {
                ((MutableTransitionHolder) transitionState).setCurrentState(initialState);
            }
            this.targetState.setValue(targetState);
            this.targetChanged.setValue(Boolean.TRUE);

            TransitionSegmentImpl segment = new TransitionSegmentImpl(initialState, targetState);

            this.segment.setValue(segment);
        }

        // Only children with a recorded target change are restarted, each with its own current and
        // target states rather than this transition's pair.
        StateList children = this.transitions;

        for (int i = 0, size = children.size(); i < size; i++) {
            Transition child = (Transition) children.get(i);
            child.getClass();
            if (child.isTargetChanged()) {
                child.animateTo(child.transitionState.getCurrentState(), child.targetState.getValue());
            }
        }

        // Every own animation then rewinds to time 0.
        StateList animations = this.animations;

        for (int j = 0, size = animations.size(); j < size; j++) {
            ((ChildAnimationState) animations.get(j)).seekTo(0L);
        }
    }

    public final void seekTo(final long playTimeNanos, final boolean skipToEnd) {
        LongValue startTimeNanos = this.startTimeNanos;
        long start = startTimeNanos.getLong();
        TransitionStateHolder transitionState = this.transitionState;
        // The first call of a run records playTimeNanos as the start. Later calls only turn the
        // running flag back on if something cleared it.
        if (start == Long.MIN_VALUE) {
            startTimeNanos.setLong(playTimeNanos);
            transitionState.isRunningState.setValue(Boolean.TRUE);
        } else if (!(Boolean) transitionState.isRunningState.getValue()) {
            transitionState.isRunningState.setValue(Boolean.TRUE);
        }

        this.isSeeking.setValue(Boolean.FALSE);

        boolean allFinished = true;
        StateList animations = this.animations;
        for (int i = 0, size = animations.size(); i < size; i++) {
            ChildAnimationState animation = (ChildAnimationState) animations.get(i);
            MutableState isFinished = animation.isFinished;
            // Already finished animations are not re-evaluated. With skipToEnd, each remaining
            // animation is evaluated at its own duration instead of the given time.
            if (!(Boolean) isFinished.getValue()) {
                long playTimeNanos2;
                if (skipToEnd) {
                    playTimeNanos2 = animation.getAnimation().getDurationNanos();
                } else {
                    playTimeNanos2 = playTimeNanos;
                }
                animation.setValue(animation.getAnimation().valueAt(playTimeNanos2));
                animation.velocityVector = animation.getAnimation().velocityAt(playTimeNanos2);
                if (animation.getAnimation().isFinishedAt(playTimeNanos2)) {
                    isFinished.setValue(Boolean.TRUE);
                }
            }
            // Example: at 300 ms with animations of 200 ms and 500 ms, the first may report
            // finished while the second does not, so allFinished stays false and finish is not
            // called.
            if (!(Boolean) isFinished.getValue()) {
                allFinished = false;
            }
        }

        StateList children = this.transitions;
        for (int i = 0, size = children.size(); i < size; i++) {
            Transition child = (Transition) children.get(i);
            TransitionStateHolder childState = child.transitionState;
            // A child whose current state already equals its target is neither sought nor counted
            // as unfinished.
            if (!Intrinsics.areEqual(child.targetState.getValue(), childState.getCurrentState())) {
                child.seekTo(playTimeNanos, skipToEnd);
            }

            // The check runs again after the seek, because a child that reaches its end calls
            // finish, which can commit its target into a mutable holder and make the two states
            // equal.
            if (!Intrinsics.areEqual(child.targetState.getValue(), childState.getCurrentState())) {
                allFinished = false;
            }
        }
        if (allFinished) {
            finish();
        }
    }

    public final void finish() {
        // Clearing the start time lets the next seekTo or snapTo begin a new run.
        this.startTimeNanos.setLong(Long.MIN_VALUE);
        TransitionStateHolder transitionState = this.transitionState;
        // Only a mutable holder has the target committed as its new current state. Other holders
        // keep their current state.
        if (transitionState instanceof MutableTransitionHolder) {
            ((MutableTransitionHolder) transitionState).setCurrentState(this.targetState.getValue());
        }

        // This resets play time only on the root, since setPlayTime ignores transitions that have
        // a parent.
        this.setPlayTime(0L);
        transitionState.isRunningState.setValue(Boolean.FALSE);

        StateList transitions = this.transitions;
        for (int i = 0, size = transitions.size(); i < size; i++) {
            ((Transition) transitions.get(i)).finish();
        }
    }

    public final void setFraction(float fraction) {
        StateList animations = this.animations;

        for (int i = 0, size = animations.size(); i < size; i++) {
            final ChildAnimationState animation = (ChildAnimationState) animations.get(i);
            animation.getClass();
            // -4 snaps to the target value, -5 to the initial value
            if (fraction == -4.0F || fraction == -5.0F) {
                // A pending handoff is undone first: the current animation gets back the stashed
                // initial value, and the seek fields are cleared.
                TargetAnimation initialAnimation = animation.initialAnimation;
                if (initialAnimation != null) {
                    animation.getAnimation().setInitialValue(initialAnimation.initialValue);
                    animation.seekProgress = null;
                    animation.initialAnimation = null;
                }

                Object value;
                if (fraction == -4.0F) {
                    value = animation.getAnimation().targetValue;
                } else {
                    value = animation.getAnimation().initialValue;
                }

                // Both ends are set to the chosen value before the duration is recomputed, so the
                // animation holds that value.
                animation.getAnimation().setInitialValue(value);
                animation.getAnimation().setTargetValue(value);

                animation.setValue(value);
                long playTimeNanos2 = animation.getAnimation().getDurationNanos();
                animation.durationNanos.setLong(playTimeNanos2);
            } else {
                animation.resetSnapValue.setFloat(fraction);
            }
        }

        StateList transitions = this.transitions;
        for (int j = 0, size = transitions.size(); j < size; j++) {
            ((Transition) transitions.get(j)).setFraction(fraction);
        }
    }

    public final void snapTo(final long startTime) {
        LongValue startTimeNanos = this.startTimeNanos;
        // The start time is set only if no run has started. Unlike seekTo, this never changes the
        // running flag or calls finish.
        if (startTimeNanos.getLong() == Long.MIN_VALUE) {
            startTimeNanos.setLong(startTime);
        }

        this.setPlayTime(startTime);

        this.isSeeking.setValue(Boolean.FALSE);

        StateList animations = this.animations;

        for (int i = 0, size = animations.size(); i < size; i++) {
            ((ChildAnimationState) animations.get(i)).seekTo(startTime);
        }

        // Children already at their target are skipped, as in seekTo.
        StateList transitions = this.transitions;

        for (int j = 0, size = transitions.size(); j < size; j++) {
            final Transition transition = (Transition) transitions.get(j);
            if (!Intrinsics.areEqual(transition.targetState.getValue(), transition.transitionState.getCurrentState())) {
                transition.snapTo(startTime);
            }
        }
    }

    public final void animateFrame(final SeekProgress frame) {
        StateList animations = this.animations;
        for (int i = 0, size = animations.size(); i < size; i++) {
            ChildAnimationState animation = (ChildAnimationState) animations.get(i);
            MutableState valueState = animation.valueState;
            // The current animation is stashed together with the shared frame only when it
            // actually moves. Animations whose initial and target values are equal get a new
            // segment without a handoff.
            if (!Intrinsics.areEqual(animation.getAnimation().initialValue, animation.getAnimation().targetValue)) {
                animation.initialAnimation = animation.getAnimation();

                animation.seekProgress = frame;
            }

            // Restart from the current value towards itself
            TargetAnimation segment = new TargetAnimation(animation.animationSpec, animation.converter, valueState.getValue(), valueState.getValue(), animation.velocityVector.copy());
            // The replacement starts and ends at the value shown now and carries the current
            // velocity vector, so the motion resumes from where it is.
            animation.animationState.setValue(segment);

            long playTimeNanos = animation.getAnimation().getDurationNanos();
            animation.durationNanos.setLong(playTimeNanos);

            // This flag makes updateValues move both ends of the replacement, so the value follows
            // the stashed animation until the handoff ends.
            animation.initialValueOnly = true;
        }

        StateList transitions = this.transitions;
        for (int j = 0, size = transitions.size(); j < size; j++) {
            ((Transition) transitions.get(j)).animateFrame(frame);
        }
    }

    /**
     * Set the playTimeNanos of the transition. Only a transition without a parent keeps its own
     * play time.
     *
     * @param playTimeNanos in nanoseconds
     */
    public final void setPlayTime(long playTimeNanos) {
        if (this.parent == null) {
            this.playTimeNanos.setLong(playTimeNanos);
        }
    }

    public final void updateValues() {
        StateList animations = this.animations;
        for (int i = 0, size = animations.size(); i < size; i++) {
            ChildAnimationState animation = (ChildAnimationState) animations.get(i);
            SeekProgress progress = animation.seekProgress;
            if (progress != null) {
                TargetAnimation segment = animation.initialAnimation;
                if (segment != null) {
                    // The sample time is the frame's duration scaled by its fraction and rounded.
                    // Example: 400000000 ns at fraction 0.25 gives 100000000 ns.
                    long time = MathKt.roundToLong((double) progress.durationNanos * progress.fraction);

                    Object value = segment.valueAt(time);
                    // With initialValueOnly set, the target is moved to the sampled value as well.
                    // Otherwise only the start of the current animation moves, and its target
                    // stays.
                    if (animation.initialValueOnly) {
                        animation.getAnimation().setTargetValue(value);
                    }
                    animation.getAnimation().setInitialValue(value);
                    long playTimeNanos = animation.getAnimation().getDurationNanos();
                    animation.durationNanos.setLong(playTimeNanos);

                    // -2 means no snap is pending
                    if (animation.resetSnapValue.getFloat() == -2.0F || animation.initialValueOnly) {
                        animation.setValue(value);
                    } else {
                        animation.seekTo(animation.transition.getPlayTimeNanos());
                    }
                    // The handoff ends once the sample time reaches the frame's duration. Because
                    // animateFrame gives every animation the same frame, a single unfinished
                    // animation marks the shared progress as not complete.
                    if (time >= progress.durationNanos) {
                        animation.seekProgress = null;
                        animation.initialAnimation = null;
                    } else {
                        progress.isComplete = false;
                    }
                }
            }
        }

        StateList transitions = this.transitions;
        for (int j = 0, size = transitions.size(); j < size; j++) {
            ((Transition) transitions.get(j)).updateValues();
        }
    }

    public final void updateTargetState(final Object targetState) {
        // Does nothing when targetState is already the target.
        if (!Intrinsics.areEqual(this.targetState.getValue(), targetState)) {

            // The segment runs from the old target to the new one. Example: a target of A followed
            // by a call with B gives segment (A, B), holder state A and target B.
            TransitionSegmentImpl segment = new TransitionSegmentImpl(this.targetState.getValue(), targetState);

            this.segment.setValue(segment);

            TransitionStateHolder transitionState = this.transitionState;
            // The old target goes to the holder first, so it matches the segment's start.
            if (!Intrinsics.areEqual(transitionState.getCurrentState(), this.targetState.getValue())) {
                transitionState.setCurrentState(this.targetState.getValue());
            }
            this.targetState.setValue(targetState);

            // A target change outside a running animation (no start recorded) is flagged as
            // seeking.
            if (this.startTimeNanos.getLong() == Long.MIN_VALUE) {
                this.isSeeking.setValue(Boolean.TRUE);
            }
            // Every pending snap fraction is reset to -2, so updateValues shows sampled values
            // directly again.
            StateList animations = this.animations;
            for (int i = 0, size = animations.size(); i < size; i++) {
                ((ChildAnimationState) animations.get(i)).resetSnapValue.setFloat(-2.0F);
            }
        }
    }

    @Override
    public final String toString() {
        // Lists only this transition's own animations, each followed by ", ", including after the
        // last one; child transitions are not included.
        String content = "Transition animation values: ";
        StateList animations = this.animations;

        for (int i = 0, size = animations.size(); i < size; i++) {
            content = content + (ChildAnimationState) animations.get(i) + ", ";
        }
        return content;
    }
}
