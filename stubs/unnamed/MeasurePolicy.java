package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for the UI toolkit's measure policy: here it names the Android layout that measures and places the children. */
public interface MeasurePolicy {
    ViewGroup createView(Context context);
}
