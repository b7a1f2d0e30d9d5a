package unnamed;

public abstract class CacheHolder {
    public static final ValueHolder DEFAULT_CACHE;

    static {
        // Built once when the class loads, and every user shares DEFAULT_CACHE.
        final DefaultValueFactory factory = new DefaultValueFactory(12);
        DEFAULT_CACHE = new ValueHolder(factory);
    }
}
