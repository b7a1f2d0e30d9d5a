package unnamed;

import android.view.View;
import kotlin.Unit;

/** Stand-in for the UI toolkit's padding forms and the animated-float modifier under the name ScreenContentLambda uses. */
public final class VersionMatcher {
    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all, all);
    }

    /** Animates the view's alpha from initial to 1 over durationMillis, once the view takes the modifier. */
    public static Modifier animateFloat(Modifier modifier, float initial, int durationMillis, int variant) {
        return modifier.with(spec -> spec.actions.add(view -> {
            ((View) view).setAlpha(initial);
            ((View) view).animate().alpha(1f).setDuration(durationMillis);
            return Unit.INSTANCE;
        }));
    }
}
