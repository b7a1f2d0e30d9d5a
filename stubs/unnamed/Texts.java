package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** Stand-in for the UI toolkit's Text: a TextView node. A colour of 0 or a null weight takes the style's. */
public final class Texts {
    static final NodeFactory factory = context -> new UiNode(context, new TextView(context));

    /**
     * Ignores the fontSize, maxLines, overflow and softWrap arguments, which the toolkit's Text
     * applies.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        TextStyle resolved = style != null ? style : new Typography().body;
        long textColor = color != 0 ? color : resolved.color != 0 ? resolved.color : ((ColorValue) composer.consume(ColorLocals.LocalContentColor)).value;
        FontWeight weight = fontWeight != null ? fontWeight : resolved.fontWeight;
        UiNode.emit(composer, factory, modifier);
        composer.set((node, value) -> ((TextView) node.view).setText((String) value), text);
        composer.set((node, value) -> ((TextView) node.view).setTextColor(Colors.argb((Long) value)), textColor);
        composer.set((node, value) -> ((TextView) node.view).setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) value), resolved.fontSize);
        composer.set((node, value) -> ((TextView) node.view).setTypeface(Typeface.create(null, ((FontWeight) value).weight, false)), weight);
        composer.end(true);
    }
}
