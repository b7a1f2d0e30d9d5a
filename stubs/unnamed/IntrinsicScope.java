package unnamed;

/** Stand-in for the UI toolkit's measurable handed to a layout modifier node; it turns packed constraints into Constraints. */
public class IntrinsicScope {
    public Constraints toConstraints(long value) {
        return new Constraints(value);
    }
}
