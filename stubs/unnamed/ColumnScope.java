package unnamed;

/** Stand-in for the UI toolkit's receiver scope ColumnScope given to content lambdas; it carries nothing here. */
public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();
}
