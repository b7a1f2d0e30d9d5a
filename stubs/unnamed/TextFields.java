package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's TextField: an EditText whose typed text goes to onValueChange and
 * which shows value after each pass, inside the decoration box the caller composes around it.
 */
public final class TextFields {
    static final NodeFactory factory = context -> {
        EditText edit = new EditText(context) {
            // Cut and paste from the context menu go through the toolkit's ClipboardPasteJob.
            @Override
            public boolean onTextContextMenuItem(int id) {
                if (id != android.R.id.cut && id != android.R.id.paste) return super.onTextContextMenuItem(id);
                ClipboardControllerKt.clipboardJob(this, id == android.R.id.cut ? 1 : 2);
                return true;
            }
        };
        UiNode node = new UiNode(context, edit);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!node.updating) {
                    ((Function1<Object, Object>) node.listener).invoke(s.toString());
                }
            }
        });
        return node;
    };

    static final NodeSetter setText = (node, value) -> {
        EditText edit = (EditText) node.view;
        if (!edit.getText().toString().equals(value)) {
            node.updating = true;
            edit.setText((String) value);
            edit.setSelection(edit.length());
            node.updating = false;
        }
    };

    /**
     * Ignores textStyle, maxLines, minLines, keyboardOptions and visualTransformation, unlike the
     * toolkit's TextField.
     */
    public static void TextField(String value, Function1<Object, Object> onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, InteractionSource interactionSource, TextFieldStyle style, boolean singleLine, int maxLines, int minLines, VisualTransform visualTransformation, Object onTextLayout, KeyboardOptions keyboardOptions, TextFieldColors colors, ComposableLambda decorationBox, Composer composer, int changed) {
        BinaryLambda innerTextField = (c, flags) -> {
            UiNode node = UiNode.emit(composer, factory, new WeightModifier(1f, true));
            node.listener = onValueChange;
            // A read-only field is disabled here; the toolkit's stays focusable and selectable.
            node.view.setEnabled(enabled && !readOnly);
            composer.set((n, single) -> {
                n.updating = true;
                ((EditText) n.view).setSingleLine((Boolean) single);
                n.updating = false;
            }, singleLine);
            composer.set((n, color) -> ((EditText) n.view).setTextColor(Colors.argb((Long) color)), colors.textColor);
            composer.set(setText, value);
            composer.end(true);
            return Unit.INSTANCE;
        };
        UiNode.layout(composer, new ColumnMeasurePolicy(Arrangements.columnTop, Alignments.start), modifier,
                () -> decorationBox.invoke(innerTextField, composer, 0));
    }
}
