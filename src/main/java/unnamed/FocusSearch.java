package unnamed;

import android.view.View;

/** The UI toolkit's composableLambda under the name the content uses; a focus search. */
public final class FocusSearch {
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    /** Finds the view next to focused in the direction (View.FOCUS_*) and hands it to onFound. */
    public static boolean search(FocusTarget source, FocusTarget focused, int direction, FocusCallback onFound) {
        View next = focused.view.focusSearch(direction);
        return next != null && onFound.onFound(FocusTarget.of(next));
    }
}
