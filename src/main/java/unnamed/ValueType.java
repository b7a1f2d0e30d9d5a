package unnamed;

/** The value a KeyedValue pairs with its key. */
public interface ValueType {
}
