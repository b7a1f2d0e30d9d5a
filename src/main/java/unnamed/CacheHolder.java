/*
 * Creates one shared ValueHolder during class initialization, backed by a DefaultValueFactory.
 */
package unnamed;

public abstract class CacheHolder {
    public static final ValueHolder DEFAULT_CACHE;

    static {
        DEFAULT_CACHE = new ValueHolder(new DefaultValueFactory(12));
    }
}
