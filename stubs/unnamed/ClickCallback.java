package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's input-less callback lambda (variant 7: the empty block a text field's click modifier is given). */
public final class ClickCallback implements Function1<Object, Object> {
    final int variant;

    public ClickCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
