/*
 * Base for navigators that push and pop entries on a StackState. navigate maps each requested item
 * through an EntryTransformer built with this navigator and the options, drops null results and
 * pushes the rest in order. popUpTo finds an entry from the top of the back stack and asks the
 * state to pop it. Both depend on state being set first, since getState logs an error and returns
 * null until then.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class BackStackNavigator {
    public StackState state;
    public boolean attached;

    public final StackState getState() {
        StackState backStackState = this.state;
        if (backStackState != null) {
            return backStackState;
        }
        Logger.error("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public ChildState transformEntry(ChildState destination) {
        return destination;
    }

    public void navigate(List list, NavigateOptions options) {
        Sequence entries = CollectionsKt.asSequence(list);
        EntryTransformer transformer = new EntryTransformer(28, this, options);
        Sequence mapped = SequencesKt.map(entries, transformer);
        Sequence filtered = SequencesKt.filterNotNull(mapped);
        // The sequence is lazy, so each item is transformed just before it is pushed.
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            BackStackEntry entry = (BackStackEntry) iterator.next();
            this.getState().push(entry);
        }
    }

    public void popUpTo(BackStackEntry entry, boolean saveState) {
        List backStack = (List) this.getState().backStack.flow.getValue();
        // An entry missing from the back stack is logged, and nothing is popped.
        if (!backStack.contains(entry)) {
            NavLog.error("popBackStack was called with ", entry, " which does not exist in back stack ", backStack);
            return;
        }
        // Starts after the last element and walks toward the bottom until the requested entry is
        // met. A subclass can end the walk early by overriding shouldPop; the last entry examined,
        // or none, is then popped.
        ListIterator it = backStack.listIterator(backStack.size());
        BackStackEntry candidate = null;
        while (shouldPop()) {
            candidate = (BackStackEntry) it.previous();
            if (Intrinsics.areEqual(candidate, entry)) {
                break;
            }
        }
        BackStackEntry found = candidate;
        if (found != null) {
            this.getState().pop(found, saveState);
        }
    }

    public boolean shouldPop() {
        return true;
    }

    public abstract ChildState createEntry();
}
