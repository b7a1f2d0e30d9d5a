package unnamed

import android.os.Looper
import android.view.Choreographer
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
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
        val result = SuspendingStartupTask().execute { stage -> yield(); stages += stage }
        assertEquals(Unit, result)
        assertEquals(listOf(StartStage.START), stages)
    }

    @Test
    fun awaitCompletionResumesAfterOwnerJoins() = runBlocking {
        val finished = CompletableDeferred<Unit>()
        val waiting = async {
            suspendCoroutineUninterceptedOrReturn<Any?> { SuspendOps.awaitCompletion({ finished.await() }, null, true, it) }
        }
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
        frame.resume("value")
        assertSame(frame, reentered)
        assertEquals("value", frame.result)
        assertEquals(Result.success("resumed"), completed)
    }

    @Test
    fun threadLocalRandomIsOnePerThread() {
        val provider = ThreadLocalRandomProvider()
        assertSame(provider.impl, provider.impl)
        var other: java.util.Random? = null
        Thread { other = provider.impl }.apply { start(); join() }
        assertNotSame(provider.impl, other)
    }

    @Test
    fun choreographerExecutorRunsAtNextFrame() {
        var ran = false
        ChoreographerExecutor(Choreographer.getInstance()).execute { ran = true }
        assertFalse(ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(ran)
    }
}
