package unnamed

import android.graphics.Rect

/** A rectangle in whole pixels. */
data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Builds a new mutable Rect on each call, so edits to it leave this unchanged.
 */
fun IntRect.toAndroidRect(): Rect = Rect(left, top, right, bottom)
