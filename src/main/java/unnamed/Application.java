package unnamed;

import android.view.View;

/** The theme's colour scheme and typography, read from the composition; a node's owner view. */
public final class Application {
    public static Colors colorScheme(Composer composer) {
        return (Colors) composer.consume(LocalContentColorHolder.LocalContentColor);
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(LocalTypography.local);
    }

    /** The ComposeView that holds the node's view. */
    public static Object getActivity(FocusTarget node) {
        Object view = node.view;
        while (!(view instanceof ComposeView)) {
            view = ((View) view).getParent();
        }
        return view;
    }
}
