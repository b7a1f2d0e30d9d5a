package unnamed;

/** Options of one navigate call; the navigators here take none. */
public final class NavigateOptions {
}
