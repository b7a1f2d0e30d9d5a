package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The click of a navigation drawer item: closes the drawer in the scope and hands the item's index to the switch target. */
public final class DrawerItemClick implements ComposeAction {
    final CoroutineScope scope;
    final DrawerState drawerState;
    final SwitchTarget switchTarget;
    final int index;

    public DrawerItemClick(CoroutineScope scope, DrawerState drawerState, SwitchTarget switchTarget, int index) {
        this.scope = scope;
        this.drawerState = drawerState;
        this.switchTarget = switchTarget;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // close() suspends while the drawer animates, so it runs in its own coroutine and the
        // switch below does not wait for it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            drawerState.close();
            return Unit.INSTANCE;
        });
        // Called at once, so the screen changes while the drawer is still closing.
        switchTarget.invoke(index);
        return Unit.INSTANCE;
    }
}
