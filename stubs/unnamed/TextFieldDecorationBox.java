package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the UI toolkit's text field decoration box: the label above, the leading and
 * trailing content beside the inner field, and the supporting text below.
 */
public final class TextFieldDecorationBox implements Function3<Object, Object, Object, Object> {
    final BinaryLambda label;
    final BinaryLambda leading;
    final BinaryLambda trailing;
    final BinaryLambda supporting;

    /**
     * Ignores colors and shape, which the toolkit uses to draw the container.
     */
    public TextFieldDecorationBox(String value, boolean enabled, boolean singleLine, VisualTransform visualTransformation, KeyboardOptions keyboardOptions, BinaryLambda label, BinaryLambda leading, BinaryLambda trailing, BinaryLambda supporting, ColorSet colors, Shape shape) {
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
    }

    @Override
    public Object invoke(Object innerTextField, Object obj, Object flags) {
        Composer composer = (Composer) obj;
        UiNode.optional(composer, 1, label);
        UiNode.layout(composer, new RowMeasurePolicy(Arrangements.rowStart, Alignments.centerVertically), SizeModifiers.fillMaxWidth(ModifierCompanion.companion, 1f), () -> {
            UiNode.optional(composer, 2, leading);
            ((BinaryLambda) innerTextField).invoke(composer, 0);
            UiNode.optional(composer, 3, trailing);
        });
        UiNode.optional(composer, 4, supporting);
        return Unit.INSTANCE;
    }
}
