package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's click-with-indication block: while enabled a click on the view calls onClick. */
public final class TintTransform implements Function1<Object, Object> {
    final long color;
    final Function0<Object> onClick;
    final boolean enabled;

    public TintTransform(long color, Function0<Object> onClick, boolean enabled) {
        this.color = color;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object view) {
        ((View) view).setOnClickListener(enabled ? v -> onClick.invoke() : null);
        return Unit.INSTANCE;
    }
}
