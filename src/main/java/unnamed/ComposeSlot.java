package unnamed;

import kotlin.jvm.functions.Function3;

/** The install card's body, composed with the install view model as its argument. */
public interface ComposeSlot extends Function3<Object, Object, Object, Object> {
}
