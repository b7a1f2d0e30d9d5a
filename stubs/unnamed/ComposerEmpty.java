package unnamed;

/**
 * Stand-in for the UI toolkit's empty-slot marker (Composer.Empty). One instance, whatever name a
 * caller reads it under: ComposerEmpty.EMPTY and .Empty, ComposerConstants.EMPTY.
 */
public final class ComposerEmpty {
    public static final BlockStart EMPTY = new BlockStart();
    public static final BlockStart Empty = EMPTY;
}
