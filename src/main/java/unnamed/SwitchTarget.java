package unnamed;

import kotlin.jvm.functions.Function1;

/** What the navigation drawer calls with the index of the item chosen. */
public interface SwitchTarget extends Function1<Object, Object> {
}
