package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackStackNavigatorTest {
    /**
     * Shared instances, because the assertions compare destinations by identity.
     */
    private static final ChildDestination HOME = new ChildDestination("home");
    private static final ChildDestination VERSIONS = new ChildDestination("versions");
    private static final ChildDestination INFO = new ChildDestination("info");

    /** Skips "resources" and sends "old info" to INFO. */
    private static StateHolder navigator() {
        // Returning null drops an entry; returning another destination replaces it.
        StateHolder navigator = new StateHolder() {
            @Override
            public ChildState transformEntry(ChildState destination) {
                Object screen = ((ChildDestination) destination).screen;
                return "resources".equals(screen) ? null : "old info".equals(screen) ? INFO : destination;
            }
        };
        // The navigator must be attached before use; getState before attach logs and returns null.
        navigator.attach(new StackState());
        return navigator;
    }

    private static List<?> stack(StateHolder navigator) {
        return (List<?>) navigator.getState().backStack.flow.getValue();
    }

    private static String lastError() {
        // Robolectric records Log calls under the "Loader" tag; the last one is the most recent
        // error.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Loader");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void navigatePushesMappedEntriesInOrderAndSkipsFilteredOnes() {
        StateHolder navigator = navigator();
        BackStackEntry home = new BackStackEntry(HOME);
        BackStackEntry versions = new BackStackEntry(VERSIONS);
        navigator.navigate(List.of(home, new BackStackEntry(new ChildDestination("resources")), versions, new BackStackEntry(new ChildDestination("old info"))), null);

        List<?> stack = stack(navigator);
        assertEquals(3, stack.size());
        // Entries kept unchanged stay the same instances.
        assertSame(home, stack.get(0));
        assertSame(versions, stack.get(1));
        // The "old info" entry is rebuilt around INFO, so only its child is compared.
        assertSame(INFO, ((BackStackEntry) stack.get(2)).child);
        // A push leaves isPop false.
        assertEquals(Boolean.FALSE, navigator.isPop.getValue());
    }

    @Test
    public void popUpToPopsTheTopmostEqualEntryAndIgnoresOneNotOnTheStack() {
        StateHolder navigator = navigator();
        BackStackEntry home = new BackStackEntry(HOME);
        BackStackEntry versions = new BackStackEntry(VERSIONS);
        navigator.navigate(List.of(home, versions, home, new BackStackEntry(INFO)), null);

        // A fresh entry wrapping INFO counts as not on the stack, so all four entries stay and an
        // error is logged instead of an exception.
        navigator.popUpTo(new BackStackEntry(INFO), false);
        assertEquals(4, stack(navigator).size());
        assertTrue(lastError().startsWith("popBackStack was called with "));

        // home is on the stack twice. The topmost copy and INFO above it are removed, which leaves
        // [home, versions].
        navigator.popUpTo(home, false);
        assertEquals(List.of(home, versions), stack(navigator));
        // A pop sets isPop to true, which the mapper below depends on.
        assertEquals(Boolean.TRUE, navigator.isPop.getValue());
    }

    @Test
    public void getStateBeforeAttachLogsAndReturnsNull() {
        assertNull(new StateHolder().getState());
        assertEquals("You cannot access the Navigator's state until the Navigator is attached", lastError());
    }

    @Test
    public void childStateMapperPicksActiveOrDefaultFactoryPerTheFlags() {
        StateHolder navigator = navigator();
        BackStackEntry home = new BackStackEntry(HOME);
        BackStackEntry versions = new BackStackEntry(VERSIONS);
        // A transition from home toward versions, so current and target differ.
        Transition transition = new Transition(new MutableTransitionHolder(home), null, "screens");
        transition.updateTargetState(versions);
        ScopedStateHolder scope = new ScopedStateHolder(transition, new Options());
        assertSame(home, scope.current());
        assertSame(versions, scope.target());

        EnterTransition popEnter = new EnterTransition();
        EnterTransition enter = new EnterTransition();
        BooleanState inBack = new BooleanState(false);
        Function1<Object, Object> popFactory = s -> popEnter;
        Function1<Object, Object> factory = s -> enter;
        // With inBack false and no pop so far, the default factory is chosen.
        ChildStateMapper enterMapper = new ChildStateMapper(navigator, popFactory, factory, inBack, 0);
        assertSame(enter, enterMapper.invoke(scope));
        inBack.setValue(true);
        assertSame(popEnter, enterMapper.invoke(scope));
        inBack.setValue(false);
        navigator.navigate(List.of(home, versions), null);
        navigator.popUpTo(versions, false);
        // inBack is false again, but the navigator's last operation was a pop, which alone selects
        // the pop factory.
        assertSame(popEnter, enterMapper.invoke(scope));

        ExitTransition exit = new ExitTransition();
        // isPop is still true from the pop above, so the exit mapper also takes its pop factory.
        ChildStateMapper exitMapper = new ChildStateMapper(navigator, s -> exit, s -> null, inBack, 1);
        assertSame(exit, exitMapper.invoke(scope));
    }
}
