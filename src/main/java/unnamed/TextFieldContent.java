/*
 * Builds a text field from settings captured at construction, run as a composable body that
 * receives the Composer and change flags. When a label is present, the modifier gains a remembered
 * click handler and padding of half the theme's line height. The caller's modifier is then
 * combined with it and sized. The result goes to TextFields.TextField with a decoration-box lambda
 * and the captured options.
 */
package unnamed;

import com.telmezo.loader.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldContent implements BinaryLambda {

    public final Modifier modifier;
    public final BinaryLambda label;
    public final ColorSet colors;
    public final String value;
    public final Function1<Object, Object> onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final InteractionSource interactionSource;
    public final TextFieldStyle textFieldStyle;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransform visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final BinaryLambda leading;
    public final BinaryLambda trailing;
    public final BinaryLambda supporting;
    public final Shape shape;

    public TextFieldContent(Modifier modifier, BinaryLambda label, ColorSet colors, String value, Function1<Object, Object> onValueChange, boolean enabled, boolean readOnly, TextStyle textStyle, InteractionSource interactionSource, TextFieldStyle textFieldStyle, boolean singleLine, int maxLines, int minLines, VisualTransform visualTransformation, KeyboardOptions keyboardOptions, BinaryLambda leading, BinaryLambda trailing, BinaryLambda supporting, Shape shape) {
        this.modifier = modifier;
        this.label = label;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.textFieldStyle = textFieldStyle;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // Runs only when bit 0 and bits 0–1 of the change flags allow it; otherwise the group is
        // skipped and Unit is returned.
        if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier resolvedModifier = ModifierCompanion.companion;
        // Each branch opens and closes its own keyed group, so start and end calls stay balanced
        // on both paths.
        if (this.label != null) {
            composer.startGroup(-903490605);
            Object rememberedValue = composer.rememberedValue();
            // Remembered without keys, so the ClickCallback is created on the first pass and
            // reused afterwards.
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ClickCallback(7);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickableModifier = ClickModifiers.clickable(resolvedModifier, true, (Function1<Object, Object>) rememberedValue);
            long lineHeight = ((ThemeValues) composer.consume(LocalsHolder.LocalTheme)).textStyle.lineHeight;
            // Keeps lineHeight only when its bits 32–39 hold 1; a value whose bits 32–39 are 0 is
            // replaced by TextUnitDefaults.Unspecified before conversion to pixels.
            long effectiveLineHeight = (lineHeight & 0xFF00000000L) != 0x100000000L ? TextUnitDefaults.Unspecified : lineHeight;
            Density density = (Density) composer.consume(Locals.LocalDensity);
            // Half the line height in pixels goes in the second padding value, e.g. 24 px gives 12
            // px.
            resolvedModifier = PaddingModifiers.padding(clickableModifier, 0f, density.toPx(effectiveLineHeight) / 2f, 0f, 0f, 13);
            composer.endGroup(false);
        } else {
            composer.startGroup(-903106918);
            composer.endGroup(false);
        }
        // The caller's modifier comes first, so its settings precede the label click and padding.
        Modifier combined = this.modifier.then(resolvedModifier);
        StringResources.stringResource(R.string.default_error_message, composer);
        Modifier sized = SizeModifiers.sizeIn(combined, 280.0f, 56.0f);
        // Only colors.textColor is carried into TextFieldColors; the full ColorSet still reaches
        // the decoration box.
        TextFieldColors textFieldColors = new TextFieldColors(this.colors.textColor);
        // The decoration box receives the value, flags, slots, colors and shape, and is rebuilt on
        // each run of this body.
        ComposableLambda decorationBox = ComposableLambdas.composableLambda(-1189274459, new TextFieldDecorationBox(this.value, this.enabled, this.singleLine, this.visualTransformation, this.keyboardOptions, this.label, this.leading, this.trailing, this.supporting, this.colors, this.shape), composer);
        // The value is the field text and is also passed to the content lambda.
        TextFields.TextField(this.value, this.onValueChange, sized, this.enabled, this.readOnly, this.textStyle, this.interactionSource, this.textFieldStyle, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, null, this.keyboardOptions, textFieldColors, decorationBox, composer, 0);
        return Unit.INSTANCE;
    }
}
