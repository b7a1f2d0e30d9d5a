package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

/** Stand-in for the UI toolkit's text field container. */
public final class TextFieldContainer {
    /** The text field's container: a view filling its box in the container colour, the theme's surface variant when 0. */
    public static void drawTextField(BoxScope scope, Modifier modifier, Object shape, long containerColor, long focusedColor, long unfocusedColor, long disabledColor, long errorColor, Composer composer, int changed) {
        // Shape and the state colours are unused; Compose draws with them.
        long color = containerColor != 0 ? containerColor : new Colors().surfaceVariant;
        Modifier fill = ModifierCompanion.companion.with(spec -> {
            spec.width = Modifier.Spec.FILL;
            spec.height = Modifier.Spec.FILL;
        });
        UiNode.emit(composer, context -> new UiNode(context, new View(context)), fill.then(modifier != null ? modifier : ModifierCompanion.companion));
        composer.set((node, value) -> node.view.setBackground(new ColorDrawable(Colors.argb((Long) value))), color);
        composer.end(true);
    }
}
