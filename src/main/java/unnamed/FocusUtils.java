package unnamed;

import android.view.View;

/** The UI toolkit's stringResource and Spacer under the name the content uses; a focus move. */
public final class FocusUtils {
    public static String stringResource(int id, Composer composer) {
        return StringLookup.stringResource(id, composer);
    }

    /** An empty view that takes the modifier's size, and otherwise its padding, as a Spacer does. */
    public static void spacer(Composer composer, Modifier modifier) {
        UiNode.emit(composer, context -> new UiNode(context, new View(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(resolveSize(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthSpec),
                        resolveSize(getPaddingTop() + getPaddingBottom() + getSuggestedMinimumHeight(), heightSpec));
            }
        }), modifier);
        composer.end(true);
    }

    /** Moves focus from the request's target in the direction (View.FOCUS_*); onFound gets the new target. */
    public static boolean moveFocus(int direction, FocusCallback onFound, FocusTarget source, FocusRequest request) {
        View next = request.from.view.focusSearch(direction);
        return next != null && next.requestFocus(direction) && onFound.onFound(FocusTarget.of(next));
    }
}
