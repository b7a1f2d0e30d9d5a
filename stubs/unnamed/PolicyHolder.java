package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the UI toolkit's box measure policy: a FrameLayout. */
public class PolicyHolder implements MeasurePolicy {
    static final PolicyHolder BOX = new PolicyHolder();

    @Override
    public ViewGroup createView(Context context) {
        return new FrameLayout(context);
    }
}
