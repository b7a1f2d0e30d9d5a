package unnamed;

/**
 * A minimal InstallViewModel with only the member ComposableBlock's install card calls, until the
 * first commit's InstallViewModel.java compiles (another branch); delete this file then.
 */
final class InstallViewModel {
    boolean visible = true;

    /** Leaves the card hidden. */
    public void reset() {
        visible = false;
    }
}
