package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the UI toolkit's box measure policy: a FrameLayout. */
public final class BoxMeasurePolicy implements MeasurePolicy {
    static final BoxMeasurePolicy BOX = new BoxMeasurePolicy();

    @Override
    public ViewGroup createView(Context context) {
        return new FrameLayout(context);
    }
}
