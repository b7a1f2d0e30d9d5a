package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the UI toolkit's Measurable: the child view, measured within the largest sizes given. */
public final class Measurable {
    final View view;

    Measurable(View view) {
        this.view = view;
    }

    public Placeable measure(Constraints constraints) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        view.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(constraints.width, View.MeasureSpec.AT_MOST), 0, params.width),
                ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(constraints.height, View.MeasureSpec.AT_MOST), 0, params.height));
        return new Placeable(view);
    }
}
