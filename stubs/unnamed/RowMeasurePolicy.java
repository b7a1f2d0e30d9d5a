package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Stand-in for the UI toolkit's row measure policy: a horizontal LinearLayout, with a transparent divider as the arrangement's gap. */
public final class RowMeasurePolicy implements MeasurePolicy {
    final Arrangement arrangement;
    final Alignment alignment;

    RowMeasurePolicy(Arrangement arrangement, Alignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public ViewGroup createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(arrangement.gravity | alignment.gravity);
        if (arrangement.spacing > 0) {
            GradientDrawable gap = new GradientDrawable();
            int px = Math.round(arrangement.spacing * context.getResources().getDisplayMetrics().density);
            gap.setSize(px, px);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        return layout;
    }
}
