package unnamed

/** Describes a node of type N; records that describe the same node are equal. */
abstract class NodeElement<N>

/** A node built from a ValueRecord. */
interface ValueNode

/** The values a ValueNode is built from: two packed values, two objects and three floats. */
class ValueRecord(
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Float,
    @JvmField val h: Float,
    @JvmField val i: Float,
) : AbstractValueRecord<ValueNode>()
