package unnamed;

/** Passed to SlotOperation.execute. */
public interface ErrorContext {
}
