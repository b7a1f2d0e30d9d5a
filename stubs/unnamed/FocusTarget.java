package unnamed;

import android.view.View;
import com.telmezo.loader.R;

/**
 * Stand-in for the UI toolkit's focus target node: the Android view that takes focus. A view has
 * one target, so targets compare by identity.
 */
public final class FocusTarget {
    public final View view;

    private FocusTarget(View view) {
        this.view = view;
    }

    public static FocusTarget of(View view) {
        if (view == null) {
            return null;
        }
        FocusTarget target = (FocusTarget) view.getTag(R.id.focus_target);
        if (target == null) {
            target = new FocusTarget(view);
            view.setTag(R.id.focus_target, target);
        }
        return target;
    }
}
