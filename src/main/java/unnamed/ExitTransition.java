package unnamed;

/** How a screen goes out when a navigation transition leaves it. */
public class ExitTransition {
}
