package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeHostViewTest {
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first match in tree order; orElseThrow fails the test when none exists.
     */
    private static <T> T find(View root, Class<T> type) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        return type.cast(views.stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    /** The single-line text field with the given content lambda; the other parameters are plain. */
    private static TextFieldContent textField(BinaryLambda content, Function1<Object, Object> onValueChange) {
        // Everything except content and onValueChange is fixed, so the two tests differ only in
        // those.
        return new TextFieldContent(ModifierCompanion.companion, content, new ColorSet(new ColorValue(0L), 0L), "", onValueChange, true, false, null, null, null, true, 1, 1, null, null, null, null, null, null);
    }

    @Test
    public void switchRowAndTextFieldShowTheirContentAndReachTheirCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The state lives outside setContent so the test can read and change it between
        // compositions.
        MutableState autoUpdate = StateFactory.mutableStateOf(false);
        List<Object> typed = new ArrayList<>();
        Function1<Object, Object> onToggle = value -> {
            autoUpdate.setValue(value);
            return Unit.INSTANCE;
        };
        Function1<Object, Object> onValueChange = value -> typed.add(value);
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((composer, flags) -> {
            Composer c = (Composer) composer;
            // The switch value is read when composing, so a change only shows after recomposition.
            ComposableLambdas.composableLambda(1, new VersionUpdateContent(onToggle, (Boolean) autoUpdate.getValue(), 3), c).invoke(ListenerScope.INSTANCE, c, 0);
            TextFieldContent field = textField(null, onValueChange);
            ComposableLambdas.composableLambda(2, field, c).invoke(c, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);

        List<View> views = new ArrayList<>();
        collect(host, views);
        List<CharSequence> texts = new ArrayList<>();
        // EditText and Switch are TextViews too, so they are excluded to leave just the labels.
        views.stream().filter(v -> v instanceof TextView && !(v instanceof EditText) && !(v instanceof Switch)).forEach(v -> texts.add(((TextView) v).getText()));
        assertEquals(List.of("Auto update", "Always use the newest available version"), texts);

        // Setting the text must call onValueChange once with the new value.
        find(host, EditText.class).setText("1.2");
        assertEquals(List.of("1.2"), typed);

        Switch toggle = find(host, Switch.class);
        toggle.performClick();
        // The click calls onToggle at once, so the state changes before any frame.
        assertEquals(Boolean.TRUE, autoUpdate.getValue());
        // Recomposition runs on the main looper, and the Switch is looked up again afterwards
        // because the view may have been replaced.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(host, Switch.class).isChecked());
    }

    @Test
    public void textFieldWithContentIsPaddedByHalfTheThemeLineHeightAtTheTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        BinaryLambda content = (composer, flags) -> Unit.INSTANCE;
        host.setContent((composer, flags) -> {
            TextFieldContent field = textField(content, value -> Unit.INSTANCE);
            ComposableLambdas.composableLambda(2, field, (Composer) composer).invoke(composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);

        // The theme's line height is 16 sp, so the field's top padding is 8 dp.
        float density = activity.getResources().getDisplayMetrics().density;
        // 8 dp converted to pixels with rounding, as Android does it.
        assertEquals(Math.round(8 * density), host.getChildAt(0).getPaddingTop());
    }
}
