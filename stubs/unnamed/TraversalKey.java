package unnamed;

/** Stand-in for the UI toolkit's key that identifies one kind of traversable node. */
public final class TraversalKey {
    final int id;

    public TraversalKey(int id) {
        this.id = id;
    }
}
