package unnamed;

/**
 * The node updaters the layouts call while emitting a node, the toolkit's changed-flags update, and
 * launch-time facts about this build of the loader.
 */
public final class LaunchChecker {
    /** Writes value onto the node being emitted when it differs from the last pass. */
    public static void set(Composer composer, NodeSetter setter, Object value) {
        composer.set(setter, value);
    }

    public static void updateKeyHash(Composer composer, Integer keyHash, NodeSetter setter) {
        composer.set(setter, keyHash);
    }

    public static void applyHook(Composer composer, NodeHook hook) {
        composer.apply(hook);
    }

    /** Turns the "same" and "static" argument bits of changed flags into "uncertain", as the toolkit does for a restart. */
    public static int updateChangedFlags(int flags) {
        int low = flags & 306783378;
        int high = flags & 613566756;
        // Works on three-bit groups from bit 1, and bit 0 passes through. For example, 4 becomes
        // 2, 6 stays 6, and 8 stays 8.
        return (flags & -920350135) | (high >> 1) | low | ((low << 1) & high);
    }

    /** Whether this loader is a beta build: the system property loader.beta, false unless set. */
    public static boolean isBetaEnabled() {
        // True only when the property reads "true" in any letter case; unset or any other text
        // gives false.
        return Boolean.getBoolean("loader.beta");
    }

    /** Marks the node's semantics for reading again. */
    public static void invalidate(CoreTextFieldNode node) {
        node.setSemanticsInvalid(true);
    }
}
