package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Destinations {
    private Destinations() {
    }

    /** The destination, then each destination that holds it, outward. */
    public static List<ChildState> hierarchy(ChildState destination) {
        // The destination comes first and the root last; a null destination gives an empty list.
        List<ChildState> chain = new ArrayList<>();
        for (ChildState d = destination; d != null; d = d.parent) {
            chain.add(d);
        }
        return chain;
    }
}
