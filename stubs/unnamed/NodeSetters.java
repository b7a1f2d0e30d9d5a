package unnamed;

/** Stand-in for the UI toolkit's layout-node constructor and setters (ComposeUiNode's Constructor and Set*). */
public final class NodeSetters {
    public static final NodeFactory factory = context -> new UiNode(context, null);
    public static final NodeSetter setMeasurePolicy = (node, value) -> node.setPolicy((MeasurePolicy) value);
    public static final NodeSetter setLocalMap = (node, value) -> node.locals = (CompositionLocalMap) value;
    public static final NodeSetter setKeyHash = (node, value) -> node.keyHash = (Integer) value;
    public static final NodeSetter setModifier = (node, value) -> node.setModifier((Modifier) value);
    /** The layout direction is left to the Android views. */
    public static final NodeHook hook = node -> { };
}
