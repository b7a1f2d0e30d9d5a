package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's Switch: a Switch (a CompoundButton) showing checked, with the thumb
 * content composed over it. A click hands the new state to onCheckedChange and leaves the shown
 * state to the next pass.
 */
public final class Switches {
    static final NodeFactory factory = context -> {
        Switch view = new Switch(context);
        UiNode node = new UiNode(context, view);
        view.setOnCheckedChangeListener((button, checked) -> {
            if (node.updating) {
                return;
            }
            setChecked(node, !checked);
            ((Function1<Object, Object>) node.listener).invoke(checked);
        });
        return node;
    };

    static void setChecked(UiNode node, Object checked) {
        node.updating = true;
        ((CompoundButton) node.view).setChecked((Boolean) checked);
        node.updating = false;
    }

    /** The Kotlin default-argument form: bit 4 of mask leaves enabled at its default, true. */
    public static void toggle(boolean checked, Function1<Object, Object> onCheckedChange, Modifier modifier, ComposableContent thumbContent, boolean enabled, SwitchColorsFactory colors, Composer composer, int changed, int mask) {
        boolean isEnabled = (mask & 16) != 0 || enabled;
        // colors is never applied; Compose's Switch draws with it.
        UiNode.layout(composer, BoxMeasurePolicy.BOX, modifier, () -> {
            UiNode node = UiNode.emit(composer, factory, null);
            node.listener = onCheckedChange;
            node.view.setEnabled(isEnabled);
            composer.set(Switches::setChecked, checked);
            composer.end(true);
            UiNode.optional(composer, 1, thumbContent);
        });
    }
}
