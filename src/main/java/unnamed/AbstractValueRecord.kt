package unnamed

abstract class AbstractValueRecord<N : ValueNode?> : NodeElement<N?>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AbstractValueRecord<*>) {
            return false
        }
        // Both sides are read as ValueRecord. Float fields go through equalFloats rather than ==.
        val self = this as ValueRecord
        val that = other as ValueRecord
        return Numbers.equal(self.b, that.b) && Numbers.equal(self.c, that.c) && self.d == that.d && self.e == that.e && FloatCompare.equalFloats(self.f, that.f) && FloatCompare.equalFloats(
            self.h,
            that.h
        ) && FloatCompare.equalFloats(self.i, that.i)
    }

    override fun hashCode(): Int {
        val self = this as ValueRecord
        val seed = Numbers.HASH_SEED
        // Folds b, c, d, e, f, h and i in that order, multiplying the running hash by 31 each
        // step. Records equal under equals hash alike.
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
