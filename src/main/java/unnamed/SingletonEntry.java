package unnamed;

/** One item of the navigation drawer: the screen it opens, its label and its icon. */
public final class SingletonEntry {
    public final Singletons singletons;
    public final String label;
    public final Painter painter;

    public SingletonEntry(Singletons singletons, String label, Painter painter) {
        this.singletons = singletons;
        this.label = label;
        this.painter = painter;
    }
}
