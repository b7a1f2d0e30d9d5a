package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposableBlockTest {
    /**
     * Depth-first, parents before children, so texts come out in tree order.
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
    public void drawerListsItsScreensUnderTheTitleAndAClickReachesTheHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Screen home = new Screen();
        Painter icon = new Painter(IconVectors.downloadIcon());
        List<DrawerItem> entries = List.of(new DrawerItem(home, "Home", icon), new DrawerItem(new Screen(), "Versions", icon));
        List<Object> chosen = new ArrayList<>();
        SwitchTarget target = index -> chosen.add(index);
        DrawerState drawer = new DrawerState();
        // Unconfined runs work launched on this scope inside the click, so the drawer is closed
        // before the assertion without idling.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((composer, flags) -> new ComposableBlock(entries, home, scope, drawer, target).invoke(ColumnScope.INSTANCE, composer, 0));
        activity.setContentView(host);

        List<View> views = new ArrayList<>();
        collect(host, views);
        List<TextView> texts = views.stream().filter(v -> v instanceof TextView).map(v -> (TextView) v).collect(Collectors.toList());
        // The title comes first, then the items in list order.
        assertEquals(List.of("Loader", "Home", "Versions"), texts.stream().map(t -> t.getText().toString()).collect(Collectors.toList()));

        ((View) texts.get(2).getParent()).performClick();
        // The handler receives the item's index, and "Versions" is second.
        assertEquals(List.of(1), chosen);
        assertEquals(Boolean.FALSE, drawer.open.getValue());
    }
}
