package unnamed;

import android.view.View;

/** A focus move, and the ComposeView a focus target lies in. */
public final class FocusUtils {
    /** Moves focus from the request's target in the direction (View.FOCUS_*); onFound gets the new target. */
    public static boolean moveFocus(int direction, FocusCallback onFound, FocusTarget source, FocusRequest request) {
        View next = request.from.view.focusSearch(direction);
        // onFound runs only after the new view has taken focus; a refused request returns false.
        return next != null && next.requestFocus(direction) && onFound.onFound(FocusTarget.of(next));
    }

    /** The ComposeView that holds the node's view. */
    public static Object findComposeView(FocusTarget node) {
        Object view = node.view;
        // Climbs view parents until a ComposeView is reached.
        while (!(view instanceof ComposeView)) {
            view = ((View) view).getParent();
        }
        return view;
    }
}
