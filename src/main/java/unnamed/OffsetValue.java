package unnamed;

/** A two-dimensional offset or size packed into one long (x high, y low). */
public final class OffsetValue {
    /**
     * Immutable; a changed offset needs a new instance.
     */
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
