package unnamed;

import android.widget.ProgressBar;

/** Stand-in for the UI toolkit's circular progress indicator: a spinning ProgressBar. */
public final class SpinnerKt {
    static final NodeFactory factory = context -> new UiNode(context, new ProgressBar(context));

    public static void Spinner(Modifier modifier, Composer composer, int changed) {
        UiNode.emit(composer, factory, modifier);
        composer.end(true);
    }
}
