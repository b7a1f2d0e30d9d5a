/*
 * Singleton slot operation that takes no int or object arguments. Executing it only advances the
 * slot editor and leaves the applier, arguments, remember tracker and error context untouched.
 */
package unnamed;

public final class PassthroughSpec extends SlotOperation {
    public static final PassthroughSpec INSTANCE = new PassthroughSpec(0, 0, 3);

    @Override
    public final void execute(final NodeApplier applier, final OperationArgs args, final SlotEditor editor,
                              final RememberTracker tracker, final ErrorContext context) {
        editor.advance();
    }

    public PassthroughSpec(final int intArgs, final int objectArgs, final int mask) {
        super(intArgs, objectArgs, mask);
    }
}
