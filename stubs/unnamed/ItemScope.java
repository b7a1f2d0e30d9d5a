package unnamed;

/** Stand-in for the UI toolkit's receiver scope ItemScope given to content lambdas; it carries nothing here. */
public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();
}
