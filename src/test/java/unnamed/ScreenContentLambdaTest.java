package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenContentLambdaTest {
    /**
     * Collects views depth first, each parent before its children, so findFirst gives the first
     * match in that order.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void offlineBannerShowsItsIconAndText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // Case 5 is the offline banner.
        host.setContent((composer, flags) -> new ScreenContentLambda(5).invoke(ColumnScope.INSTANCE, composer, 0));
        activity.setContentView(host);

        List<View> views = new ArrayList<>();
        collect(host, views);
        ImageView icon = (ImageView) views.stream().filter(v -> v instanceof ImageView).findFirst().orElseThrow();
        assertEquals("Offline", icon.getContentDescription());
        assertNotNull(icon.getDrawable());
        TextView text = (TextView) views.stream().filter(v -> v instanceof TextView).findFirst().orElseThrow();
        assertEquals("No versions available", text.getText().toString());
        // The icon and the text share one parent.
        assertEquals(icon.getParent(), text.getParent());
    }

    @Test
    public void cases0And1PlaceTheirChildAtTheOffsetOnTheirAxis() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 10 dp in pixels, rounded; at density 1 that is 10.
        int padding = Math.round(10 * activity.getResources().getDisplayMetrics().density);
        for (int axis = 0; axis < 2; axis++) {
            ScreenContentLambda block = new ScreenContentLambda(axis);
            // The child fills both axes, so its size follows what the layout gives it.
            Modifier fill = ModifierCompanion.companion.with(spec -> {
                spec.width = Modifier.Spec.FILL;
                spec.height = Modifier.Spec.FILL;
            });
            ComposeHostView host = new ComposeHostView(activity);
            host.setContent((composer, flags) -> {
                Composer c = (Composer) composer;
                UiNode.layout(c, new LayoutModifierPolicy(block), null, () -> {
                    UiNode.emit(c, context -> new UiNode(context, new View(context)), fill);
                    c.end(true);
                });
                return Unit.INSTANCE;
            });
            host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            host.layout(0, 0, 400, 300);

            ViewGroup layout = (ViewGroup) host.getChildAt(0);
            View child = layout.getChildAt(0);
            // The child is measured 2 * padding larger on the axis, the layout reports the rest.
            assertEquals(400, layout.getWidth());
            assertEquals(300, layout.getHeight());
            assertEquals(axis == 0 ? -padding : 0, child.getLeft());
            assertEquals(axis == 1 ? -padding : 0, child.getTop());
            // With padding 10 on axis 0, the child sits at left -10 and is 420 wide; axis 1 gives
            // top -10 and height 320.
            assertEquals(axis == 0 ? 400 + 2 * padding : 400, child.getWidth());
            assertEquals(axis == 1 ? 300 + 2 * padding : 300, child.getHeight());
        }
    }
}
