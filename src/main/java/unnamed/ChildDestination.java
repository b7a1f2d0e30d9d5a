package unnamed;

/** A destination that shows one of the app's screens. */
public final class ChildDestination extends ChildState {
    public final Object screen;

    public ChildDestination(Object screen) {
        this.screen = screen;
    }
}
