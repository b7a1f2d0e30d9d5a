package unnamed;

/** Stand-in for the UI toolkit's platform composition locals; ComposeHostView provides both. */
public final class Locals {
    public static final CompositionLocal LocalDensity = new CompositionLocal(new Density(1f, 1f));
    public static final CompositionLocal LocalContext = new CompositionLocal(null);
}
