package unnamed;

/**
 * Makes state flows.
 */
public final class StateFlowFactory {
    public static <T> StateFlowHolder<T> create(T value) {
        return new StateFlowHolder<>(value);
    }
}
