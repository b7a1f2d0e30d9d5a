package unnamed;

import kotlin.Unit;

/** Stand-in for the UI toolkit's input-less callback lambda (variant 7: the empty block a text field's click modifier is given). */
public final class ClickCallback implements ProgressListener {
    final int variant;

    public ClickCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
