package unnamed

import android.view.ViewGroup

/** The content view's layout: wrap content, as the composed host sizes itself. */
object ContentLayout {
  /**
   * Neither dimension is fixed, so the view takes exactly the size its composed content measures.
   */
  val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
