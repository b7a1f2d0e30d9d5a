package unnamed;

/**
 * Declares no members or state.
 */
public final class InstallViewModelCompanion {
}
