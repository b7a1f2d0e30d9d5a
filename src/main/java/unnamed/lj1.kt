package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex

/** Holds the text classifier of context: e guards it, f is the one made last. */
class lj1(@JvmField val context: Context) {
    @JvmField val e = Mutex()
    @JvmField var f: TextClassifier? = null
}
