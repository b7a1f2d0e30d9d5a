package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A navigator's back stack, bottom first, as a state flow the UI reads. */
public final class StackState {
    private final MutableStateFlow<Object> entries = StateFlowKt.MutableStateFlow(List.of());
    public final StateFlowView backStack = new StateFlowView(entries);

    public void push(BackStackEntry entry) {
        List<Object> stack = new ArrayList<>((List<?>) entries.getValue());
        stack.add(entry);
        // List.copyOf gives an unmodifiable list, so a value the flow has already handed out is
        // never changed in place.
        entries.setValue(List.copyOf(stack));
    }

    /**
     * Removes the topmost occurrence of entry and everything above it. Entries keep no state here,
     * so saveState changes nothing.
     */
    public void pop(BackStackEntry entry, boolean saveState) {
        List<?> stack = (List<?>) entries.getValue();
        // lastIndexOf finds the topmost occurrence; an entry not on the stack leaves it unchanged.
        int index = stack.lastIndexOf(entry);
        if (index >= 0) {
            // subList(0, index) drops entry itself as well; popping the bottom entry leaves an
            // empty stack.
            entries.setValue(List.copyOf(stack.subList(0, index)));
        }
    }
}
