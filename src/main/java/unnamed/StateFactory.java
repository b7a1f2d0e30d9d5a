package unnamed;

/** Factories of observable state. */
public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
