package unnamed;

import android.widget.ProgressBar;

/** Stand-in for the UI toolkit's pull-to-refresh indicator: a spinning ProgressBar while refreshing. */
public final class RefreshIndicator {
    public static final RefreshIndicator INSTANCE = new RefreshIndicator();
    static final NodeFactory factory = context -> new UiNode(context, new ProgressBar(context));

    public void draw(RefreshState state, boolean refreshing, Modifier modifier, long containerColor, long color, float threshold, Composer composer, int changed) {
        composer.startReplaceableGroup(-1);
        // Nothing shows until refreshing, even mid-pull, unlike Compose.
        if (refreshing) {
            UiNode.emit(composer, factory, modifier);
            composer.end(true);
        }
        composer.endReplaceableGroup(false);
    }
}
