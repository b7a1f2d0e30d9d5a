package unnamed;

import android.view.View;
import kotlin.Unit;

/** Stand-in for the UI toolkit's click-with-indication block: while enabled a click on the view calls onClick. */
public final class TintTransform implements ProgressListener {
    final long color;
    final Callback onClick;
    final boolean enabled;

    public TintTransform(long color, Callback onClick, boolean enabled) {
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
