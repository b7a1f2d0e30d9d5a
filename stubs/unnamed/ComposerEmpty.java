package unnamed;

/** Stand-in for the UI toolkit's empty-slot marker (Composer.Empty). */
public final class ComposerEmpty {
    public static final BlockStart EMPTY = new BlockStart();
}
