package unnamed;

/** Stand-in for the UI toolkit's receiver scope ListenerScope given to content lambdas; it carries nothing here. */
public final class ListenerScope {
    public static final ListenerScope INSTANCE = new ListenerScope();
}
