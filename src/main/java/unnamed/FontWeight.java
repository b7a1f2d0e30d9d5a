/*
 * Wraps a font weight that must lie in 1..1000, and orders, compares and hashes instances by that
 * number alone. The static block builds the named constants and a nine-element list of the weights
 * 100 to 900 in ascending order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {
    public static final FontWeight W600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public static final List All;
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
        // The weight is stored before the range [1, 1000] is checked; a failure is reported
        // through Preconditions.throwIllegalArgument.
        if (!(1 <= weight && weight <= 1000)) {
            Preconditions.throwIllegalArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by weight, so Normal (400) sorts before Bold (700); the cast throws for an
        // argument that is not a FontWeight.
        FontWeight fontWeight = (FontWeight) o;
        return Intrinsics.compare(this.weight, fontWeight.weight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Beyond the identity shortcut, equality rests on the number alone, so new FontWeight(700)
        // equals Bold, which matches hashCode.
        return (obj instanceof FontWeight) && this.weight == ((FontWeight) obj).weight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        W600 = new FontWeight(600);
        // SemiBold is the same instance as W600, so both names refer to weight 600.
        SemiBold = W600;
        Bold = new FontWeight(700);
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = SemiBold;
        weights[6] = Bold;
        weights[7] = new FontWeight(800);
        weights[8] = new FontWeight(900);
        // Arrays.asList gives a fixed-size list backed by weights; slot 5 holds the shared 600
        // instance.
        All = Arrays.asList(weights);
    }
}
