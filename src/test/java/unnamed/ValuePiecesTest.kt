package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ValuePiecesTest {
    @Test
    fun uShortOrdersAndPrintsUnsigned() {
        // (-1).toShort() is 0xFFFF, which read unsigned is 65535 and so is above 1.
        assertTrue(UShort((-1).toShort()) > UShort(1))
        assertEquals("65535", UShort((-1).toShort()).toString())
    }

    @Test
    fun equalRecordsHashAlike() {
        assertEquals(FlingInfo(1f, 2f, 3).hashCode(), FlingInfo(1f, 2f, 3).hashCode())
        val record = ValueRecord(1, 2, "d", null, Float.NaN, 0f, 1f)
        val same = ValueRecord(1, 2, "d", null, Float.NaN, 0f, 1f)
        // NaN fields still compare equal, so floats are compared by bits as Float.equals does; 0f
        // and -0f then differ.
        assertEquals(record, same)
        assertEquals(record.hashCode(), same.hashCode())
        assertNotEquals(record, ValueRecord(1, 2, "d", null, Float.NaN, -0f, 1f))
        assertEquals(Range("t", 1, 2, "x").hashCode(), Range("t", 1, 2, "x").hashCode())
    }

    @Test
    fun reversedRangeIsRefused() {
        // A start above its end (3 > 2) is refused.
        assertThrows(IllegalArgumentException::class.java) { Range("x", 3, 2) }
    }

    @Test
    fun mappingIteratorTransformsEachElement() {
        val iterator = MappedSequence(sequenceOf(1, 2)) { it as Int * 10 }.iterator()
        assertEquals(listOf(10, 20), iterator.asSequence().toList())
        // The iterator is read-only.
        assertThrows(UnsupportedOperationException::class.java) { (iterator as MutableIterator<*>).remove() }
    }

    @Test
    fun vec3OpCopiesThreeComponents() {
        var copied: List<Float>? = null
        Vec3Op.DEFAULT.apply({ it + 1f }, { x, y, z -> copied = listOf(x, y, z) }, null, null, null)
        assertEquals(listOf(1f, 2f, 3f), copied)
    }

    @Test
    fun passthroughOnlyAdvancesTheEditor() {
        var advanced = 0
        PassthroughSpec.INSTANCE.execute(null, null, { advanced++ }, null, null)
        assertEquals(1, advanced)
    }

    @Test
    fun rangeResolverStopsBelowRangeAndAtDepthZero() {
        val resolver = RangeResolver(DictCache(), 0, 0, 0)
        val range = PackedIndex(PackedIndex.pack(5, 5))
        assertTrue(resolver.resolveRange(false, 0, 0, null, 0, 0, 0, false, false).done)
        assertTrue(resolver.resolveRange(false, 1, PackedIndex.pack(9, 4), range, 0, 0, 0, false, false).resolved)
        assertFalse(resolver.resolveRange(false, 0, PackedIndex.pack(9, 9), range, 0, 0, 0, false, false).resolved)
    }
}
