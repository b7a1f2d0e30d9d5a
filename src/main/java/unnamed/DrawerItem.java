package unnamed;

/** One item of the navigation drawer: the screen it opens, its label and its icon. */
public final class DrawerItem {
    /**
     * All three fields are set once in the constructor and never change.
     */
    public final Screen screen;
    public final String label;
    public final Painter painter;

    public DrawerItem(Screen screen, String label, Painter painter) {
        this.screen = screen;
        this.label = label;
        this.painter = painter;
    }
}
