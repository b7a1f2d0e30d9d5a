package unnamed;

import android.view.Gravity;
import java.util.Collections;
import java.util.Map;

/** Stand-in for the UI toolkit's Alignment, kept as an Android gravity; EMPTY is the empty map of alignment lines. */
public class Alignment {
    public static final Map EMPTY = Collections.emptyMap();
    final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }

    static final Alignment START = new Alignment(Gravity.START);
}
