package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransitionTest {
    @Test
    public void transitionFollowsItsComposedTargetAndCommitsItOnceItRanToTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState screen = StateFactory.mutableStateOf("home");
        MutableTransitionHolder holder = new MutableTransitionHolder("home");
        Transition transition = new Transition(holder, null, "screens");
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((composer, flags) -> {
            // Reading screen during composition makes each change recompose and hand the new
            // target to the transition.
            transition.syncTarget(screen.getValue(), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        DerivedValue running = StateFactory.derivedValueOf(new TransitionLambda(transition, 0));
        assertEquals(false, running.getValue());

        screen.setValue("versions");
        // Running the paused main looper applies the recomposition. The segment moves to versions,
        // but the holder keeps home until the run ends.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("home", transition.getCurrentSegment().getStart());
        assertEquals("versions", transition.getCurrentSegment().getEnd());
        assertEquals("home", holder.getCurrentState());
        assertEquals(true, running.getValue());
        assertEquals(0L, transition.maxDuration.getValue());

        // Advancing the clock by 100 ms lets the transition finish, and only then is versions
        // committed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("versions", holder.getCurrentState());
        assertEquals(false, running.getValue());
        assertEquals(false, holder.isRunningState.getValue());
    }
}
