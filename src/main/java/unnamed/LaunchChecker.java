package unnamed;

public final class LaunchChecker {
    /** Marks the node's semantics for reading again. */
    public static void invalidate(CoreTextFieldNode node) {
        node.setSemanticsInvalid(true);
    }
}
