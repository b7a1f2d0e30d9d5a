package unnamed;

import android.view.View;

/** Stand-in for the UI toolkit's Spacer. */
public final class Spacers {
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
}
