package unnamed;

import java.util.List;

/**
 * Stand-in for the UI toolkit's state list (Compose's SnapshotStateList): a MutableState holding an
 * unchangeable list, so reading its items records the reader like any state.
 */
public class StateList extends MutableState {
    public StateList() {
        super(List.of());
    }

    public int size() {
        return ((List<?>) getValue()).size();
    }

    public Object get(int index) {
        return ((List<?>) getValue()).get(index);
    }
}
