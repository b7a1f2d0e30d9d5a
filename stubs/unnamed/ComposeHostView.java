package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the UI toolkit's ComposeView: a ViewGroup that composes its content and shows the
 * emitted nodes as its child views. It provides the context and density locals; a write to a state
 * that the content read recomposes it on the main looper.
 */
public class ComposeHostView extends FrameLayout implements ComposeView, FocusManager {
    private final Composer composer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BinaryLambda content;
    private boolean scheduled;

    public ComposeHostView(Context context) {
        super(context);
        CompositionLocalMap locals = new CompositionLocalMap();
        locals.values.put(Locals.LocalContext, context);
        locals.values.put(Locals.LocalDensity, new Density(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale));
        composer = new Composer(context, new UiNode(context, this), locals, this::scheduleRecompose);
    }

    /** The parent composition would pass on its locals; this stand-in has none above it. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(BinaryLambda content) {
        this.content = content;
        // Composes at once, attached or not; Compose's ComposeView waits until it is attached to a
        // window.
        composer.compose(content);
    }

    /** This view is its own focus owner: Android's view focus does the focus work. */
    @Override
    public Object getFocusOwner() {
        return this;
    }

    @Override
    public FocusTarget getFocusedNode() {
        return FocusTarget.of(findFocus());
    }

    private void scheduleRecompose() {
        if (!scheduled) {
            scheduled = true;
            handler.post(() -> {
                scheduled = false;
                composer.compose(content);
            });
        }
    }
}
