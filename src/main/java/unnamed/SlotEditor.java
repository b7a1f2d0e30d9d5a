package unnamed;

/**
 * SlotOperation.execute receives one to step through slots.
 */
public interface SlotEditor {
    /** Moves past the current slot. */
    void advance();
}
