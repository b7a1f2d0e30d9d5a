/*
 * Abstract traversable modifier node that publishes one shared traversal key constant,
 * DEFAULT_SPEC.
 */
package unnamed;

public abstract class BaseSpec extends ModifierNode implements TraversableNode {
    public static final TraversalKey DEFAULT_SPEC = new TraversalKey(1);
}
