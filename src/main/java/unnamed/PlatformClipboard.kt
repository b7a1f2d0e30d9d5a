package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64

/** The text fields' clipboard: Android's ClipboardManager, reached through its owner. */
class PlatformClipboard(val owner: ClipboardOwner)

class ClipboardOwner(val manager: ClipboardManager)

/** One clipboard entry. */
class ClipboardData(val clip: ClipData)

/** Reads an encoded span style's values: a colour is a long, a size a type byte and, unless unspecified, a float. */
class SpanDecoder {
    lateinit var parcel: Parcel

    /**
     * The whole long is the colour's value, as encode writes it.
     */
    fun readColor() = Color(parcel.readLong())

    fun readUnit(): PackedUnit {
        // A float follows only types 1 and 2; any other type reads no float and gives Unspecified.
        val type = parcel.readByte().toInt()
        return if (type == 1 || type == 2) PackedUnit(type, parcel.readFloat()) else PackedUnit.Unspecified
    }
}

/**
 * The text as a plain-text clip entry; each SpanStyle span goes along as an Annotation keyed
 * "androidx.compose.text.SpanStyle" whose value holds the style's set fields, each a tag byte and
 * its value, parcelled and Base64-encoded, as ClipboardPasteJob's paste decodes them.
 */
fun toClipEntry(text: AnnotatedText): ClipboardData {
    val spannable = SpannableString(text.text)
    for (range in text.spans.orEmpty()) {
        // Only SpanStyle spans are carried; any other span in the text is dropped.
        val style = range.item as? SpanStyle ?: continue
        val annotation = Annotation("androidx.compose.text.SpanStyle", encode(style))
        // Exclusive on both ends, so text typed at a span's edges does not take its style.
        spannable.setSpan(annotation, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return ClipboardData(ClipData.newPlainText("plain text", spannable))
}

private fun encode(style: SpanStyle): String {
    val out = Parcel.obtain()
    // Each field is written only when set and is preceded by its tag, so a reader knows which
    // fields follow.
    fun tag(tag: Int) = out.writeByte(tag.toByte())
    fun unit(tag: Int, unit: PackedUnit) {
        // An unspecified unit writes nothing, not even its tag.
        if (unit == PackedUnit.Unspecified) return
        tag(tag)
        out.writeByte(unit.type.toByte())
        out.writeFloat(unit.value)
    }
    if (style.color != Color.Unspecified) { tag(1); out.writeLong(style.color.value) }
    unit(2, style.fontSize)
    style.fontWeight?.let { tag(3); out.writeInt(it.weight) }
    style.fontStyle?.let { tag(4); out.writeByte(it.value.toByte()) }
    style.fontSynthesis?.let {
        tag(5)
        out.writeByte(when (it.value) { 65535 -> 1; 1 -> 2; 2 -> 3; else -> 0 }.toByte())
    }
    style.fontFeatureSettings?.let { tag(6); out.writeString(it) }
    unit(7, style.letterSpacing)
    style.baselineShift?.let { tag(8); out.writeFloat(it.multiplier) }
    style.textGeometricTransform?.let { tag(9); out.writeFloat(it.scaleX); out.writeFloat(it.skewX) }
    if (style.background != Color.Unspecified) { tag(10); out.writeLong(style.background.value) }
    style.textDecoration?.let { tag(11); out.writeInt(it.mask) }
    style.shadow?.let {
        tag(12)
        out.writeLong(it.color.value)
        // The packed offset splits into x from the high 32 bits and y from the low, each read as
        // float bits.
        out.writeFloat(Float.fromBits((it.offset ushr 32).toInt()))
        out.writeFloat(Float.fromBits(it.offset.toInt()))
        out.writeFloat(it.blurRadius)
    }
    val bytes = out.marshall()
    // The bytes are marshalled out before the parcel is recycled.
    out.recycle()
    // DEFAULT wraps the output into lines of 76 characters.
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}
