package unnamed;

/** Companion of UShort; it has no members of its own. */
public final class UShortCompanion {
}
