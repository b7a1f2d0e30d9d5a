package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.telmezo.loader.R

/** The nearest tag under id on the view or one of its parents. */
private fun findTag(view: View, id: Int): Any? {
  var current: View? = view
  while (current != null) {
    // The first tag found wins, so an inner view's owner hides those of its parents.
    current.getTag(id)?.let { return it }
    // The walk stops at a parent that is not a View, such as the view root.
    current = current.parent as? View
  }
  return null
}

object LifecycleOwnerTree {
  fun find(view: View) = findTag(view, R.id.view_tree_lifecycle_owner) as LifecycleOwner?
}

object ViewModelStoreOwnerTree {
  fun find(view: View) = findTag(view, R.id.view_tree_view_model_store_owner) as ViewModelStoreOwner?
}

object SavedStateOwnerTree {
  fun find(view: View) = findTag(view, R.id.view_tree_saved_state_registry_owner)
}
