package unnamed;

/** Stand-in for the UI toolkit's receiver scope of a lazy list item (LazyItemScope); it carries nothing here. */
public final class LazyScope {
    public static final LazyScope INSTANCE = new LazyScope();
}
