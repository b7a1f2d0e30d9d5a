package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Stand-in for the UI toolkit's column measure policy: a vertical LinearLayout. */
public final class ColumnMeasurePolicy implements MeasurePolicy {
    final Arrangement arrangement;
    final Alignment alignment;

    ColumnMeasurePolicy(Arrangement arrangement, Alignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public ViewGroup createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(arrangement.gravity | alignment.gravity);
        return layout;
    }
}
