package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the UI toolkit's mutable state (Compose's MutableState): a read during composition
 * records the reading group, and a write of a different value recomposes what read it.
 */
public class MutableState {
    private Object value;
    private final List<Object[]> readers = new ArrayList<>();

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        if (Composer.current != null) {
            Composer.current.recordRead(readers);
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        List<Object[]> read = new ArrayList<>(readers);
        readers.clear();
        for (Object[] reader : read) {
            ((Composer) reader[0]).invalidate(reader[1]);
        }
    }
}
