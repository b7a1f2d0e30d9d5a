package unnamed;

/** One of the app's screens; each screen is a single instance, so screens compare by identity. */
public class Screen {
}
