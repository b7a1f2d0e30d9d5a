package unnamed;

/** One recorded change to the slot table, with its int and object argument counts. */
public abstract class SlotOperation {
    public final int intArgs;
    public final int objectArgs;

    /**
     * Only the two counts are kept; mask changes nothing.
     */
    public SlotOperation(int intArgs, int objectArgs, int mask) {
        this.intArgs = intArgs;
        this.objectArgs = objectArgs;
    }

    public abstract void execute(NodeApplier applier, OperationArgs args, SlotEditor editor,
                                 RememberTracker tracker, ErrorContext context);
}
