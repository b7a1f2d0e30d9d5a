package unnamed;

/** The states a transition moves between, as its transition factories see them. */
public interface StateScope {
    Object current();

    Object target();
}
