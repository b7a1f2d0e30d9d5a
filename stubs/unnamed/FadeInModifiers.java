package unnamed;

import android.view.View;
import kotlin.Unit;

/** Stand-in for the UI toolkit's animated-float modifier, used as a fade-in. */
public final class FadeInModifiers {
    /** Animates the view's alpha from initial to 1 over durationMillis, once the view takes the modifier. */
    public static Modifier animateFloat(Modifier modifier, float initial, int durationMillis, int variant) {
        return modifier.with(spec -> spec.actions.add(view -> {
            ((View) view).setAlpha(initial);
            ((View) view).animate().alpha(1f).setDuration(durationMillis);
            return Unit.INSTANCE;
        }));
    }
}
