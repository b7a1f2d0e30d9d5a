package unnamed;

/** Stand-in for the UI toolkit's layout-node constructor under the name ScreenContentLambda uses: a NodeFactory. */
public interface NodeConstructor extends NodeFactory {
}
