package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackStackNavigator {
    public StackState state;
    public boolean attached;

    /**
     * Before a state is set, this logs an error and returns null.
     */
    public final StackState getState() {
        StackState backStackState = this.state;
        if (backStackState != null) {
            return backStackState;
        }
        Logger.error("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public ChildState transformEntry(ChildState dVar) {
        return dVar;
    }

    /**
     * Entries are mapped with the options and then filtered. The remaining ones are pushed one at
     * a time in list order.
     */
    public void navigate(List list, NavigateOptions options) {
        ListSequence entries = new ListSequence(list, 0);
        EntryTransformer transformer = new EntryTransformer(28, this, options);
        MapSequence mapped = new MapSequence(entries, transformer, 1);
        FilterPredicate predicate = new FilterPredicate(0);
        FilteringSequence filtered = new FilteringSequence(1, predicate, mapped);
        SequenceIterator iterator = new SequenceIterator(filtered);
        while (iterator.hasNext()) {
            BackStackEntry entry = (BackStackEntry) iterator.next();
            this.getState().push(entry);
        }
    }

    public void popUpTo(BackStackEntry entry, boolean z) {
        List value = (List) this.getState().backStack.flow.getValue();
        // An entry not on the back stack is logged and nothing is popped.
        if (!value.contains(entry)) {
            NavLog.error("popBackStack was called with ", entry, " which does not exist in back stack ", value);
            return;
        }
        // The search walks from the top of the stack downward and stops at the first equal entry,
        // so with duplicates the topmost one is popped.
        ListIterator it = value.listIterator(value.size());
        BackStackEntry candidate = null;
        while (shouldPop()) {
            candidate = (BackStackEntry) it.previous();
            if (Intrinsics.areEqual(candidate, entry)) {
                break;
            }
        }
        BackStackEntry found = candidate;
        if (found != null) {
            this.getState().pop(found, z);
        }
    }

    /**
     * If this returns false before a match, the last entry visited is popped, or none if no entry
     * was visited.
     */
    public boolean shouldPop() {
        return true;
    }

    public abstract ChildState createEntry();
}
