package unnamed;

import java.util.HashMap;

/** Objects kept by key. */
public final class ObjectPool extends HashMap<Object, Object> {
}
