package unnamed;

import java.util.List;

/**
 * The app's navigator: its screens are entries on the back stack. isPop is true after a pop and
 * false after a navigate, so the transitions can tell going back from going forward.
 */
public class StateHolder extends BackStackNavigator {
    public final BooleanState isPop = new BooleanState(false);

    public final void attach(StackState state) {
        this.state = state;
        this.attached = true;
    }

    @Override
    public void navigate(List list, NavigateOptions options) {
        super.navigate(list, options);
        // isPop is set only after the super call returns, so if that call throws, isPop keeps its
        // old value; popUpTo below works the same way.
        isPop.setValue(false);
    }

    @Override
    public void popUpTo(BackStackEntry entry, boolean saveState) {
        super.popUpTo(entry, saveState);
        isPop.setValue(true);
    }

    /** Pops the top entry to return to the one below; false when there is none below. */
    public final boolean back() {
        List stack = (List) getState().backStack.flow.getValue();
        // With fewer than two entries there is nothing to go back to, so the last entry is never
        // popped here.
        if (stack.size() < 2) {
            return false;
        }
        popUpTo((BackStackEntry) stack.get(stack.size() - 1), false);
        return true;
    }

    @Override
    public ChildState createEntry() {
        return new ChildDestination(null);
    }
}
