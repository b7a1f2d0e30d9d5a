package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The activity base: its own lifecycle follows the activity's callbacks, and its view models are
 * cleared when it is destroyed for good (not for a configuration change).
 */
open class BaseActivity : Activity(), LifecycleOwner, ViewModelStoreOwner {
  private val registry = LifecycleRegistry(this)
  override val lifecycle: Lifecycle get() = registry
  override val viewModelStore = ViewModelStore()

  /** Where the content takes a back press; false lets the activity finish. */
  var onBack: (() -> Boolean)? = null

  /** Where a file picked for the content goes. */
  var onPicked: ((Uri) -> Unit)? = null

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    if (onBack?.invoke() != true) super.onBackPressed()
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    data?.data?.takeIf { resultCode == RESULT_OK }?.let { onPicked?.invoke(it) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
  }

  override fun onStart() {
    super.onStart()
    registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
  }

  override fun onResume() {
    super.onResume()
    registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
  }

  override fun onPause() {
    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    super.onPause()
  }

  override fun onStop() {
    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    super.onStop()
  }

  override fun onDestroy() {
    registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    if (!isChangingConfigurations) viewModelStore.clear()
    super.onDestroy()
  }
}
