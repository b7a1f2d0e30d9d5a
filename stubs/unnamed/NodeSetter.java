package unnamed;

/** Stand-in for the UI toolkit's node updater: writes one value onto the node being emitted. */
public interface NodeSetter {
    void set(UiNode node, Object value);
}
