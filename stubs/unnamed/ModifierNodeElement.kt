package unnamed

/** Stand-in for the toolkit's element that creates a modifier node and later updates it; equal elements keep the node. */
abstract class ModifierNodeElement<N> {
    abstract fun create(): N

    abstract fun update(node: N)
}
