package unnamed;

/** Stand-in for the UI toolkit's layout-node constructor and setters under the names ScreenContentLambda uses; see NodeSetters. */
public final class ComposeNodeSetters {
    public static final NodeConstructor constructor = NodeSetters.factory::create;
    public static final NodeSetter measurePolicy = NodeSetters.setMeasurePolicy;
    public static final NodeSetter localMap = NodeSetters.setLocalMap;
    public static final NodeSetter compositeKeyHash = NodeSetters.setKeyHash;
    public static final NodeHook layoutDirection = NodeSetters.hook;
    public static final NodeSetter modifier = NodeSetters.setModifier;
}
