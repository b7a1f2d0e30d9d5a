package unnamed;

/** One entry of a back stack: the destination it shows. */
public final class BackStackEntry {
    public final ChildState child;

    public BackStackEntry(ChildState child) {
        this.child = child;
    }
}
