package unnamed;

import android.widget.RadioButton;

/** Stand-in for the UI toolkit's list item selection mark: a RadioButton showing selected, not clickable itself. */
public final class ItemDefaults {
    public static final ItemDefaults INSTANCE = new ItemDefaults();
    static final NodeFactory factory = context -> {
        RadioButton button = new RadioButton(context);
        button.setClickable(false);
        return new UiNode(context, button);
    };

    public void icon(ItemScope scope, Object onClick, boolean selected, ItemColors colors, Object interactionSource, Object modifier, float width, float height, Composer composer, int changed) {
        UiNode node = UiNode.emit(composer, factory, null);
        ((RadioButton) node.view).setChecked(selected);
        composer.end(true);
    }
}
