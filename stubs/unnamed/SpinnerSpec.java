package unnamed;

/** Stand-in for the UI toolkit's circular progress indicator sizes: its stroke in dp and its animation time in ms. */
public final class SpinnerSpec {
    public static final float thickness = 4f;
    public static final int rotationSpeed = 1332;
}
