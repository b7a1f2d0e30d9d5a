package unnamed;

/** Runs Transition.syncTarget again with its target and change flags when its group restarts. */
public final class RestartLambda implements BinaryLambda {
    public final Transition transition;
    public final int changed;
    public final Object target;

    /** kind names the call that made it and changes nothing. */
    public RestartLambda(Transition transition, int changed, int kind, Object target) {
        this.transition = transition;
        this.changed = changed;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Every rerun passes changed with its lowest bit set; the other flags are the ones
        // recorded when this lambda was made.
        transition.syncTarget(target, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
