package unnamed;

/** Stand-in for the UI toolkit's empty-slot marker under another name; the same instance as ComposerEmpty.EMPTY. */
public final class ComposerConstants {
    public static final BlockStart EMPTY = ComposerEmpty.EMPTY;
}
