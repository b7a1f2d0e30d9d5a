package unnamed;

/** Stand-in for the UI toolkit's TextFieldStyle; callers only pass it along, and the Android views keep their own defaults. */
public final class TextFieldStyle {
}
