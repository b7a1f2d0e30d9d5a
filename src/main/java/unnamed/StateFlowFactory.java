package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static StateFlowHolder stateOf(Object value) {
        return new StateFlowHolder(StateFlowKt.MutableStateFlow(value));
    }
}
