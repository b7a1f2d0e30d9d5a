package unnamed;

/** Stand-in for the UI toolkit's padding of a navigation drawer item (NavigationDrawerItemDefaults.ItemPadding), horizontal, in dp. */
public final class FillDefaults {
    public static final FillDefaults Default = new FillDefaults(12f);
    final float horizontal;

    FillDefaults(float horizontal) {
        this.horizontal = horizontal;
    }
}
