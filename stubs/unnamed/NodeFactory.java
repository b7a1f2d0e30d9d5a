package unnamed;

import android.content.Context;

/** Stand-in for the UI toolkit's node constructor passed to Composer.createNode. */
public interface NodeFactory {
    UiNode create(Context context);
}
