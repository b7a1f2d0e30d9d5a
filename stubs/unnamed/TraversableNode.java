package unnamed;

/** Stand-in for the UI toolkit's traversable modifier node marker (TraversableNode). */
public interface TraversableNode {
}
