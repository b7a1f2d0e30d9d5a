package unnamed;

import kotlin.jvm.functions.Function0;

/** A click or dismiss handler that the composable blocks remember. */
public interface ComposeAction extends Function0<Object> {
}
