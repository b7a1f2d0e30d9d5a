package unnamed;

/**
 * Launch-time facts about this build of the loader.
 */
public final class LaunchChecker {
    /** Whether this loader is a beta build: the system property loader.beta, false unless set. */
    public static boolean isBetaEnabled() {
        return Boolean.getBoolean("loader.beta");
    }
}
