package unnamed;

import android.view.Gravity;

/**
 * Stand-in for the UI toolkit's arrangements (Arrangement) that the code reads. Space-between has
 * no Android gravity: it starts at the start, and a weighted child takes the space between.
 */
public final class Arrangements {
    public static final HorizontalArrangement spaceBetween = new HorizontalArrangement(Gravity.START);
    public static final HorizontalArrangement rowStart = new HorizontalArrangement(Gravity.START);
    public static final HorizontalArrangement columnTop = new HorizontalArrangement(Gravity.TOP);
    public static final HorizontalArrangement topCenter = new HorizontalArrangement(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
}
