package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import kotlin.coroutines.Continuation

/** Scroll capture of a view: draws the asked-for part of it into the capture session's surface. */
class ViewScrollCapture(private val view: View) {
    companion object {
        /** Draws the part of bounds that lies on the view and returns that part. */
        @JvmStatic
        fun requestImage(capture: ViewScrollCapture, session: ScrollCaptureSession, bounds: IntRect, continuation: Continuation<Any?>): Any? {
            val view = capture.view
            val rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
            // With no overlap, this returns an empty rect and draws nothing; intersect also clips
            // rect to the view.
            if (!rect.intersect(0, 0, view.width, view.height)) return IntRect(0, 0, 0, 0)
            val canvas = session.surface.lockCanvas(null)
            try {
                // Shifts the drawing so that rect's top-left corner lands at the surface origin.
                canvas.translate(-rect.left.toFloat(), -rect.top.toFloat())
                view.draw(canvas)
            } finally {
                // Posts even if draw throws, so the surface lock is always released.
                session.surface.unlockCanvasAndPost(canvas)
            }
            return IntRect(rect.left, rect.top, rect.right, rect.bottom)
        }
    }
}
