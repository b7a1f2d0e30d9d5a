package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's click modifier: a click on the view hands the view to onClick. */
public final class ClickModifiers {
    public static Modifier clickable(Modifier modifier, boolean enabled, Function1<Object, Object> onClick) {
        return modifier.with(spec -> spec.actions.add(view -> {
            ((View) view).setOnClickListener(enabled ? v -> onClick.invoke(v) : null);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
