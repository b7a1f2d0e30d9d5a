package unnamed;

import android.view.Gravity;

/**
 * Stand-in for the UI toolkit's arrangements (Arrangement) that the code reads. Space-between has
 * no Android gravity: it starts at the start, and a weighted child takes the space between.
 */
public final class Arrangements {
    public static final Arrangement spaceBetween = new Arrangement(Gravity.START);
    public static final Arrangement rowStart = new Arrangement(Gravity.START);
    public static final Arrangement columnTop = new Arrangement(Gravity.TOP);
    public static final Arrangement topCenter = new Arrangement(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
}
