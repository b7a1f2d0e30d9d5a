package unnamed;

/** Stand-in for the UI toolkit's base of modifier elements (ModifierNodeElement). */
public abstract class BaseModifierNode {
}
