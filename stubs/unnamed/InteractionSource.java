package unnamed;

/** Stand-in for the UI toolkit's InteractionSource; callers only pass it along, and the Android views keep their own defaults. */
public final class InteractionSource {
}
