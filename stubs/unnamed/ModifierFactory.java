package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's onSizeChanged and rotate modifiers. */
public final class ModifierFactory {
    /** Hands the view to onSizeChanged whenever its laid-out size changes. */
    public static Modifier onSizeChanged(Modifier modifier, Function1<Object, Object> onSizeChanged) {
        return modifier.with(spec -> spec.actions.add(view -> {
            ((View) view).addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
                if (r - l != oldR - oldL || b - t != oldB - oldT) {
                    // Passes the view, not its size as Compose's onSizeChanged does.
                    onSizeChanged.invoke(v);
                }
            });
            return Unit.INSTANCE;
        }));
    }

    /** Rotates the view by degrees; a spinner also takes the colour. */
    public static Modifier rotate(Modifier modifier, float degrees, long color) {
        return modifier.with(spec -> spec.actions.add(view -> {
            ((View) view).setRotation(degrees);
            if (view instanceof ProgressBar) {
                ((ProgressBar) view).setIndeterminateTintList(ColorStateList.valueOf(Colors.argb(color)));
            }
            return Unit.INSTANCE;
        }));
    }
}
