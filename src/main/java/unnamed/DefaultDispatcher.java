package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers the app's work runs on.
 */
public final class DefaultDispatcher {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
