package unnamed;

/** Stand-in for the UI toolkit's onFound callback of a focus search: says whether the found target is taken. */
public interface FocusCallback {
    boolean onFound(FocusTarget target);
}
