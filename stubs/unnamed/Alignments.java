package unnamed;

import android.view.Gravity;

/** Stand-in for the UI toolkit's alignments (Alignment.Companion) that the code reads. */
public final class Alignments {
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final BoxAlignment topCenter = new BoxAlignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final BoxAlignment center = new BoxAlignment(Gravity.CENTER);
    public static final Alignment start = Alignment.START;
    public static final Alignment top = new Alignment(Gravity.TOP);
}
