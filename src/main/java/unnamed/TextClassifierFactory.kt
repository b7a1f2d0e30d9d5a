package unnamed

import android.view.textclassifier.TextClassificationManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Makes a text classifier for holder's context and keeps it there for reuse. */
class TextClassifierFactory(private val holder: TextClassifierHolder, completion: Continuation<Any?>?, label: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val manager = holder.context.getSystemService(TextClassificationManager::class.java)
        // Null when the service is absent; either way, the result is stored in holder.classifier
        // and returned.
        return manager?.textClassifier.also { holder.classifier = it }
    }
}
