package unnamed;

/** Stand-in for the type of the UI toolkit's empty-slot marker (see ComposerEmpty). */
public final class BlockStart {
    BlockStart() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
