package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A coroutine scope of the app. */
typealias TaskScope = CoroutineScope

object ScopeFactory {
    fun create(context: CoroutineContext): TaskScope = CoroutineScope(context)
}

object ContextCombiner {
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** Jobs for long-lived scopes: a failing child does not cancel the others. */
object JobFactory {
    fun create(): Job = SupervisorJob()
}

object MainDispatcherHolder {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}

/** The context a blocking call runs its block in. */
object BlockingContext {
    val value: CoroutineContext = EmptyCoroutineContext
}

/**
 * launch and runBlocking in the call forms the app uses. In launchTask, [mask] tells which
 * arguments were left to their defaults; a null [context] adds nothing to the scope's.
 */
object CoroutineBuilders {
    fun launchTask(scope: TaskScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block() }

    fun runBlockingTask(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(context, block)
}
