package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's Modifier: an ordered chain of elements, each writing what it asks
 * for (size, padding, weight, alignment, click, ...) into a Spec that is then laid onto the node's
 * Android view and its layout params. Sizes are in dp.
 */
public class Modifier {
    /** What the chain asks of a view; null sizes wrap the content, FILL fills the parent. */
    static final class Spec {
        static final float FILL = -1f;
        Float width;
        Float height;
        float weight;
        int gravity = -1;
        final float[] padding = new float[4];
        float minWidth;
        float minHeight;
        final List<Function1<Object, Object>> actions = new ArrayList<>();
    }

    final List<Consumer<Spec>> elements;

    Modifier(List<Consumer<Spec>> elements) {
        this.elements = elements;
    }

    Modifier(Consumer<Spec> element) {
        this(List.of(element));
    }

    public Modifier then(Modifier other) {
        List<Consumer<Spec>> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new Modifier(all);
    }

    Modifier with(Consumer<Spec> element) {
        return then(new Modifier(element));
    }

    /**
     * Later elements overwrite earlier ones, so the last width wins; in Compose the first size
     * prevails.
     */
    Spec spec() {
        Spec spec = new Spec();
        for (Consumer<Spec> element : elements) {
            element.accept(spec);
        }
        return spec;
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    void applyTo(View view) {
        Spec spec = spec();
        float[] p = spec.padding;
        // Padding goes on the view wherever it sits in the chain, unlike Compose.
        view.setPadding(px(view, p[0]), px(view, p[1]), px(view, p[2]), px(view, p[3]));
        view.setMinimumWidth(px(view, spec.minWidth));
        view.setMinimumHeight(px(view, spec.minHeight));
        for (Function1<Object, Object> action : spec.actions) {
            action.invoke(view);
        }
    }

    private static int size(ViewGroup parent, Float dp) {
        if (dp == null) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return dp == Spec.FILL ? ViewGroup.LayoutParams.MATCH_PARENT : px(parent, dp);
    }

    ViewGroup.LayoutParams params(ViewGroup parent) {
        Spec spec = spec();
        int width = size(parent, spec.width);
        int height = size(parent, spec.height);
        if (parent instanceof LinearLayout) {
            boolean horizontal = ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
            if (spec.weight > 0) {
                if (horizontal) {
                    width = 0;
                } else {
                    height = 0;
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, spec.weight);
            params.gravity = spec.gravity;
            return params;
        }
        return new FrameLayout.LayoutParams(width, height, spec.gravity);
    }
}
