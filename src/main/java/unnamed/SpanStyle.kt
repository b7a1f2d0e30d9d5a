package unnamed

/**
 * A character style pushed onto an AnnotatedStringBuilder or carried by a pasted span; fields left
 * out are unspecified. fontFamily and localeList are kept as given.
 */
data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: PackedUnit = PackedUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontSlant? = null,
    val fontSynthesis: SynthesisFlags? = null,
    val fontFamily: Any? = null,
    val fontFeatureSettings: String? = null,
    val letterSpacing: PackedUnit = PackedUnit.Unspecified,
    val baselineShift: BaselineOffset? = null,
    val textGeometricTransform: GeometricTransform? = null,
    val localeList: Any? = null,
    val background: Color = Color.Unspecified,
    val textDecoration: Decoration? = null,
    val shadow: ShadowSpec? = null
)

/** A text size: its type (0 unspecified, 1 sp, 2 em) in the high 32 bits, the float's bits below. */
data class PackedUnit(val packed: Long) {
    /**
     * The mask keeps a negative float's sign-extended bits out of the type. Example: PackedUnit(1,
     * 16f) is 0x0000000141800000, type 1 above 16f's bits 0x41800000.
     */
    constructor(type: Int, value: Float) : this((type.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL))

    val type: Int get() = (packed ushr 32).toInt()
    /**
     * toInt keeps only the low 32 bits, which are the float's bits.
     */
    val value: Float get() = Float.fromBits(packed.toInt())

    companion object {
        // Type 0 with value bits 0, so value reads as 0f.
        val Unspecified = PackedUnit(0L)
    }
}

/** Font style: 0 normal, 1 italic. */
data class FontSlant(val value: Int)

/** Which font parts may be synthesized: 0 none, 1 weight, 2 style, 65535 all. */
data class SynthesisFlags(val value: Int)

/** Baseline shift as a multiple of the font's ascent. */
data class BaselineOffset(val multiplier: Float)

data class GeometricTransform(val scaleX: Float, val skewX: Float)

/** Text decoration lines as a bit mask: 1 underline, 2 line-through. */
data class Decoration(val mask: Int) {
    companion object {
        /**
         * Masks combine with or: 3 is underline plus line-through.
         */
        val None = Decoration(0)
        val Underline = Decoration(1)
        val LineThrough = Decoration(2)
    }
}

/** A text shadow; offset packs x's float bits in the high half and y's in the low half. */
data class ShadowSpec(val blurRadius: Float, val color: Color, val offset: Long)
