package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps a back stack entry through the navigator's transformEntry: null when it gives no
 * destination, the entry itself when it keeps the entry's destination, else a new entry for the one
 * it gives.
 * kind (the call that made it) and the options change nothing here.
 */
public final class EntryTransformer implements Function1<Object, Object> {
    public final BackStackNavigator navigator;

    public EntryTransformer(int kind, BackStackNavigator navigator, NavigateOptions options) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object item) {
        BackStackEntry entry = (BackStackEntry) item;
        // A null result drops the entry.
        ChildState destination = navigator.transformEntry(entry.child);
        if (destination == null) {
            return null;
        }
        // Compared by identity, so an equal but distinct destination still gets a new entry.
        return destination == entry.child ? entry : new BackStackEntry(destination);
    }
}
