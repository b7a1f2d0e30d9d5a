package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Stand-in for the UI toolkit's row measure policy: a horizontal LinearLayout. */
public final class RowMeasurePolicy implements MeasurePolicy {
    final HorizontalArrangement arrangement;
    final Alignment alignment;

    RowMeasurePolicy(HorizontalArrangement arrangement, Alignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public ViewGroup createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(arrangement.gravity | alignment.gravity);
        return layout;
    }
}
