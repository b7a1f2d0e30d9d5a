package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FocusMoveInterceptorTest {
    /**
     * The event answers whether it was cancelled: OPEN says no, CANCELLED says yes.
     */
    private static final FocusEvent OPEN = () -> false;
    private static final FocusEvent CANCELLED = () -> true;
    private Button first;
    private Button second;
    private FocusTarget column;

    @Before
    public void showTwoButtonsInAColumn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        first = new Button(activity);
        second = new Button(activity);
        for (Button button : new Button[] {first, second}) {
            // In touch mode a Button only takes focus when focusable in touch mode, so
            // requestFocus would fail without this.
            button.setFocusableInTouchMode(true);
            layout.addView(button, new LinearLayout.LayoutParams(200, 100));
        }
        ComposeHostView host = new ComposeHostView(activity);
        host.addView(layout);
        activity.setContentView(host);
        // Explicit measure and layout give the buttons positions, which a directional focus search
        // needs.
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 400);
        column = FocusTarget.of(layout);
        first.requestFocus();
    }

    @Test
    public void searchAndMoveTakeTheNextViewDown() {
        FocusTarget focused = FocusTarget.of(first);
        FocusCallback take = target -> target.view.requestFocus();
        // The callback takes focus itself, so focus ends on the button below.
        assertEquals(Boolean.TRUE, new FocusMoveInterceptor(focused, column, focused, View.FOCUS_DOWN, take, 0).invoke(OPEN));
        assertTrue(second.isFocused());

        FocusTarget now = FocusTarget.of(second);
        // This callback only checks the target, yet focus ends on first, so this form moves focus
        // by itself.
        assertEquals(Boolean.TRUE, new FocusMoveInterceptor(now, column, new FocusRequest(now), View.FOCUS_UP, target -> target == FocusTarget.of(first), 1).invoke(OPEN));
        assertTrue(first.isFocused());
    }

    @Test
    public void focusAlreadyMovedAwayIsTrueWithoutSearching() {
        FocusTarget stale = FocusTarget.of(second);
        FocusCallback never = target -> {
            throw new AssertionError("searched");
        };
        // Focus already sits on first, not on the stale target, so the result is true and the
        // callback never runs.
        assertEquals(Boolean.TRUE, new FocusMoveInterceptor(stale, column, stale, View.FOCUS_UP, never, 0).invoke(CANCELLED));
        assertEquals(Boolean.TRUE, new FocusMoveInterceptor(stale, column, new FocusRequest(stale), View.FOCUS_UP, never, 1).invoke(CANCELLED));
        assertTrue(first.isFocused());
    }

    @Test
    public void aFailedSearchIsFalseButNullWhenCancelled() {
        FocusTarget focused = FocusTarget.of(first);
        FocusCallback refuse = target -> false;
        // The callback refuses the move, so the result is false and focus stays put.
        assertEquals(Boolean.FALSE, new FocusMoveInterceptor(focused, column, focused, View.FOCUS_DOWN, refuse, 0).invoke(OPEN));
        // The same refused search gives null instead of false when the event is cancelled.
        assertNull(new FocusMoveInterceptor(focused, column, focused, View.FOCUS_DOWN, refuse, 0).invoke(CANCELLED));
        assertNull(new FocusMoveInterceptor(focused, column, new FocusRequest(focused), View.FOCUS_UP, refuse, 1).invoke(CANCELLED));
        assertTrue(first.isFocused());
    }
}
