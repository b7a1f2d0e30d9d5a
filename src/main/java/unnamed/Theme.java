package unnamed;

/** The theme's colour scheme and typography, read from the composition. */
public final class Theme {
    /**
     * Both read composition locals, so call them only during composition with a live composer.
     */
    public static Colors colorScheme(Composer composer) {
        return (Colors) composer.consume(ColorSchemeLocals.LocalColorScheme);
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(LocalTypography.local);
    }
}
