package unnamed;

import android.view.View;

/** A focus search. */
public final class FocusSearch {
    /** Finds the view next to focused in the direction (View.FOCUS_*) and hands it to onFound. */
    public static boolean search(FocusTarget source, FocusTarget focused, int direction, FocusCallback onFound) {
        // source is not used; the result is false when no view lies that way or onFound declines.
        View next = focused.view.focusSearch(direction);
        return next != null && onFound.onFound(FocusTarget.of(next));
    }
}
