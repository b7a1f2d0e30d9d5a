package unnamed

import android.os.Looper
import android.view.Choreographer
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoroutinePiecesTest {
    @Test
    fun startupTaskSuspendsWithItsScopeAndEndsInUnit() = runBlocking {
        val stages = mutableListOf<StartStage>()
        // The block runs once with START; the yield shows the block may suspend.
        val result = SuspendingStartupTask().execute { stage -> yield(); stages += stage }
        assertEquals(Unit, result)
        assertEquals(listOf(StartStage.START), stages)
    }

    @Test
    fun awaitCompletionResumesAfterOwnerJoins() = runBlocking {
        val finished = CompletableDeferred<Unit>()
        // suspendCoroutineUninterceptedOrReturn passes the raw continuation, so awaitCompletion
        // either returns a value or suspends on it.
        val waiting = async {
            suspendCoroutineUninterceptedOrReturn<Any?> { SuspendOps.awaitCompletion({ finished.await() }, null, true, it) }
        }
        // One yield lets async start and suspend on the unfinished deferred.
        yield()
        assertFalse(waiting.isCompleted)
        finished.complete(Unit)
        assertEquals(Unit, waiting.await())
    }

    @Test
    fun callbackContinuationReentersOwnerWithItself() {
        var completed: Result<Any?>? = null
        var reentered: Continuation<*>? = null
        val frame = SuspendCallbackContinuation(
            { suspendCoroutineUninterceptedOrReturn { c -> reentered = c; "resumed" } },
            Continuation(EmptyCoroutineContext) { completed = it },
        )
        // Resuming stores the value in result, then re-enters the owner with the frame itself as
        // continuation.
        frame.resume("value")
        assertSame(frame, reentered)
        assertEquals("value", frame.result)
        assertEquals(Result.success("resumed"), completed)
    }

    @Test
    fun threadLocalRandomIsOnePerThread() {
        val provider = ThreadLocalRandomProvider()
        // On one thread, repeated reads give the same instance.
        assertSame(provider.impl, provider.impl)
        var other: java.util.Random? = null
        // join before reading other so the other thread's write is visible.
        Thread { other = provider.impl }.apply { start(); join() }
        assertNotSame(provider.impl, other)
    }

    @Test
    fun choreographerExecutorRunsAtNextFrame() {
        var ran = false
        ChoreographerExecutor(Choreographer.getInstance()).execute { ran = true }
        assertFalse(ran)
        // 100 ms covers at least one frame, which is when the task runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(ran)
    }

    @Test
    fun sharingLoopStartsEagerlyAtOnceAndTheOthersWithSubscribersOnly() = runBlocking {
        val upstream = MutableStateFlow(1)
        // A separate Job, so cancelling this scope at the end does not cancel runBlocking.
        val scope = CoroutineScope(coroutineContext + Job())
        val eager = SuspendHelper.stateIn(upstream, scope, SharingStarted.Eagerly, 0)
        val lazy = SuspendHelper.stateIn(upstream, scope, SharingStarted.Lazily, 0)
        val subscribed = SuspendHelper.stateIn(upstream, scope, SharingStarted.WhileSubscribed(0, 0), 0)
        // The yields give the eager sharing coroutine time to collect.
        repeat(5) { yield() }
        assertEquals(listOf(1, 0, 0), listOf(eager.value, lazy.value, subscribed.value))
        val collectors = listOf(launch { lazy.collect {} }, launch { subscribed.collect {} })
        // Waits until the subscribed flow has picked up the upstream value.
        assertEquals(1, subscribed.first { it == 1 })
        collectors.forEach { it.cancel() }
        upstream.value = 2
        repeat(5) { yield() }
        // Lazily keeps sharing once started; WhileSubscribed(0, 0) stops and resets to the initial value.
        assertEquals(listOf(2, 2, 0), listOf(eager.value, lazy.value, subscribed.value))
        // The sharing coroutines are not children of runBlocking, so they are stopped here.
        scope.cancel()
    }
}
