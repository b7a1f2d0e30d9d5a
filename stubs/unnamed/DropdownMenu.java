package unnamed;

import android.app.Dialog;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the UI toolkit's dropdown menu: while expanded its content is a column shown in a
 * dialog window; cancelling the dialog calls onDismiss.
 */
public final class DropdownMenu {
    static final NodeFactory factory = context -> {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        UiNode node = new UiNode(context, column);
        node.dialog = new Dialog(context);
        node.dialog.setContentView(column);
        node.dialog.setOnCancelListener(d -> ((Function0<Object>) node.listener).invoke());
        return node;
    };

    /**
     * This stub ignores shape, color, elevation and scrollState; Compose's menu uses them.
     */
    public void show(boolean expanded, Function0<Object> onDismiss, Modifier modifier, ScrollState scrollState, boolean focusable, Shape shape, long color, float elevation, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-2);
        if (expanded) {
            UiNode node = UiNode.emit(composer, factory, modifier);
            node.listener = onDismiss;
            node.dialog.setCancelable(focusable);
            content.invoke(ColumnScope.INSTANCE, composer, 0);
            composer.end(true);
        }
        composer.endReplaceableGroup(false);
    }
}
