/*
 * Holds an unsigned 16-bit number in a short. compareTo and toString read the bits through &
 * 0xFFFF, so (short) -1 prints as 65535 and sorts above 1, while equals and hashCode use the raw
 * short and stay consistent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UShort implements Comparable {
    public static final UShortCompanion Companion = new UShortCompanion();
    public final short data;

    public UShort(short value) {
        this.data = value;
    }

    @Override
    public final int compareTo(Object o) {
        short other = ((UShort) o).data;
        return Intrinsics.compare(this.data & 0xFFFF, other & 0xFFFF);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UShort) && this.data == ((UShort) obj).data;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.data & 0xFFFF);
    }
}
