package unnamed;

/** Stand-in for the UI toolkit's focus owner: the target that holds focus now. */
public interface FocusManager {
    FocusTarget getFocusedNode();
}
