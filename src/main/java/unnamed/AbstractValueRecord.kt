/*
 * Gives records value equality by reading both sides as ValueRecord and comparing fields b, c, d,
 * e, f, h and i. hashCode folds the same seven fields, so records that compare equal also hash
 * alike.
 */
package unnamed

abstract class AbstractValueRecord<N : ValueNode?> : NodeElement<N?>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AbstractValueRecord<*>) {
            return false
        }
        // Both sides are read as ValueRecord. Float fields go through Float.compare rather than ==.
        val self = this as ValueRecord
        val that = other as ValueRecord
        return self.b == that.b && self.c == that.c && self.d == that.d && self.e == that.e && java.lang.Float.compare(self.f, that.f) == 0 && java.lang.Float.compare(
            self.h,
            that.h
        ) == 0 && java.lang.Float.compare(self.i, that.i) == 0
    }

    /**
     * Starts from b and works outward through c, d, e, f and h. Each step multiplies the running
     * value by 31 and mixes in the next field through hashCode or StringUtil.hash. The hash of i
     * is added last, unscaled.
     */
    override fun hashCode(): Int {
        val self = this as ValueRecord
        return self.i.hashCode() + StringUtil.hash(
            self.h,
            StringUtil.hash(
                self.f,
                (self.e.hashCode() + ((self.d.hashCode() + StringUtil.hash(
                    self.c,
                    self.b.hashCode() * 31,
                    31
                )) * 31)) * 31,
                31
            ),
            31
        )
    }
}
