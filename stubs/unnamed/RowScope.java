package unnamed;

/** Stand-in for the UI toolkit's receiver scope RowScope given to content lambdas; it carries nothing here. */
public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();
}
