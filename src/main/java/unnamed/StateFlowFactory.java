package unnamed;

/**
 * Makes state flows.
 */
public final class StateFlowFactory {
    public static <T> StateFlowHolder<T> create(T value) {
        return new StateFlowHolder<>(value);
    }

    public static StateFlowHolder<Object> stateOf(Object value) {
        return new StateFlowHolder<>(value);
    }
}
