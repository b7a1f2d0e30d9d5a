package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class StagedSuspendBlockTest {
    /**
     * Runs the block inside coroutineScope, which returns only after the block and every child it
     * launched have finished.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(block: StagedSuspendBlock): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /**
     * A one-argument suspend lambda is, on the JVM, a Function2 taking the argument and a
     * Continuation; the cast hands it over in that shape.
     */
    private fun <T> suspending(body: suspend (Any?) -> T) = body as Function2<Any?, Continuation<Any?>, Any?>

    @Test
    fun aNewSessionCancelsThePreviousOneAndClearsOnlyItsOwnReference() = runBlocking<Unit> {
        val reference = AtomicReference<Any?>()
        val firstCancelled = CompletableDeferred<Boolean>()
        val first = launch {
            run(StagedSuspendBlock({ _: Any? -> "one" }, reference, suspending { try { awaitCancellation() } finally { firstCancelled.complete(true) } }, null, 13))
        }
        // runBlocking runs everything on one thread, so yield lets the first session start, store
        // its JobSession and suspend before the check.
        yield()
        assertEquals("one", (reference.get() as JobSession).value)
        // Starting a second session on the same reference is expected to cancel the first, whose
        // finally block completes firstCancelled.
        val result = run(StagedSuspendBlock({ _: Any? -> "two" }, reference, suspending { value -> "ran with $value" }, null, 13))
        assertEquals("ran with two", result)
        assertTrue(firstCancelled.await())
        first.join()
        // Null here means the second session removed its own entry when done, and the cancelled
        // first put nothing back.
        assertNull(reference.get())
    }

    @Test
    fun theChannelLoopPrefersTheNewestWaitingElement() = runBlocking<Unit> {
        class Item(val name: String) : ChannelElement
        val handled = mutableListOf<String>()
        val channel = Channel<Any?>(Channel.UNLIMITED)
        listOf("a", "b").forEach { channel.trySend(Item(it)) }
        // Both items are waiting before the loop starts; closing the channel lets the loop end, so
        // run returns.
        channel.close()
        val handler = object : ElementHandler {
            override suspend fun handle(target: ChannelElement) {
                handled += (target as Item).name
            }
        }
        run(StagedSuspendBlock(channel, handler, null, 2))
        // a is dropped because the newer b was waiting too.
        assertEquals(listOf("b"), handled)
    }

    @Test
    fun theLockedBodyReleasesTheLockAfterSuccessAndFailure() = runBlocking<Unit> {
        val lock = Mutex()
        val work = object : ScopedWork {
            override suspend fun run(scope: CoroutineScope): Any? = throw IllegalStateException("failed")
        }
        // assertThrows takes a plain lambda, hence the nested runBlocking. The lock must be free
        // after the throw, or the next run could not take it.
        assertThrows(IllegalStateException::class.java) { runBlocking { run(StagedSuspendBlock(lock, work, null, 10)) } }
        assertFalse(lock.isLocked)
        val done = object : ScopedWork {
            override suspend fun run(scope: CoroutineScope): Any? = Unit
        }
        run(StagedSuspendBlock(lock, done, null, 10))
        assertFalse(lock.isLocked)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aResetCommandSetsTheValueAndTheNoValueMarkerIsRefused() = runBlocking<Unit> {
        val state = StateFlowHolder<Any?>(0)
        val upstream = kotlinx.coroutines.flow.flowOf(1)
        val reset = SharingCommand.STOP_AND_RESET_REPLAY_CACHE
        (StagedSuspendBlock(upstream, state, 5, null, 5) as suspend (Any?) -> Any?)(reset)
        assertEquals(5, state.value)
        assertThrows(UnsupportedOperationException::class.java) {
            runBlocking { (StagedSuspendBlock(upstream, state, NoValue.MARKER, null, 5) as suspend (Any?) -> Any?)(reset) }
        }
    }

    @Test
    fun theAnimationMovesToItsTargetAndTellsTheListenerOnlyWhenItRan() = runBlocking<Unit> {
        val animated = Animatable(0f)
        val heard = mutableListOf<Any?>()
        val spec = ReadableState { TweenSpec(50) }
        val listener = ReadableState { { value: Any? -> heard += value } }
        run(StagedSuspendBlock(1f, animated, spec, listener, null, 1))
        assertEquals(listOf<Any?>(1f), heard)
        run(StagedSuspendBlock(1f, animated, spec, listener, null, 1))
        assertEquals(listOf<Any?>(1f), heard)
    }
}
