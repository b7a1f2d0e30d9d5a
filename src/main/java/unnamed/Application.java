package unnamed;

/** The theme's colour scheme and typography, read from the composition. */
public final class Application {
    public static Colors colorScheme(Composer composer) {
        return (Colors) composer.consume(LocalContentColorHolder.LocalContentColor);
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(LocalTypography.local);
    }
}
