package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex

/** Holds the text classifier of context: lock guards it, classifier is the one made last. */
class TextClassifierHolder(@JvmField val context: Context) {
    /**
     * A coroutine Mutex: waiters suspend rather than block, and it is not reentrant.
     */
    @JvmField val lock = Mutex()
    @JvmField var classifier: TextClassifier? = null
}
