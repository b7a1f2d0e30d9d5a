package unnamed;

/** Stand-in for the UI toolkit's node hook run on every emit of a node (its value-less updater). */
public interface NodeHook {
    void apply(UiNode node);
}
