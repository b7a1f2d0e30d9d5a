package unnamed;

/** A place the navigator can go to; a back stack entry holds one. */
public class ChildState {
    /** How many destinations have been made. */
    public static int count;
    /** The destination that holds this one, or null for a top-level one. */
    public ChildState parent;

    public ChildState() {
        count++;
    }
}
