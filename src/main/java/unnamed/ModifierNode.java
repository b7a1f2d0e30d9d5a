package unnamed;

/** The base of the UI toolkit's modifier nodes (Modifier.Node). */
public abstract class ModifierNode {
}
