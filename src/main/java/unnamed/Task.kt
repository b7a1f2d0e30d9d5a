package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import okio.Timeout

/**
 * A timeout queued for the watchdog thread (see TaskQueueOps). state: 0 idle, 1 queued, 2 timed out.
 * index is its place in the queue's heap, -1 when not queued.
 */
open class Task : Timeout() {
    @JvmField var state = 0
    @JvmField var index = -1
    @JvmField var timeoutAt = 0L

    /** Sets the time this times out: the nearer of now plus its timeout and its deadline. */
    fun setTimeoutAt() {
        val now = System.nanoTime()
        val timeoutNanos = timeoutNanos()
        timeoutAt = when {
            // minOf picks the nearer end. For example, a 5 s timeout with the deadline 3 s away
            // gives now + 3 s.
            timeoutNanos != 0L && hasDeadline() -> now + minOf(timeoutNanos, deadlineNanoTime() - now)
            // With neither a timeout nor a deadline, okio's deadlineNanoTime in the else branch
            // throws, so callers set at least one.
            timeoutNanos != 0L -> now + timeoutNanos
            else -> deadlineNanoTime()
        }
    }

    /**
     * Turns negative once timeoutAt has passed.
     */
    fun remainingNanos(now: Long): Long = timeoutAt - now

    /** Called on the watchdog thread when this has timed out. */
    open fun timedOut() {}

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val condition: Condition = lock.newCondition()
        @JvmField val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)
        @JvmField var idleSentinel: Task? = null
        @JvmField val queue = TaskQueue()
    }
}

/** A binary min-heap of tasks by timeoutAt, 1-based: tasks[1] times out first. */
class TaskQueue {
    @JvmField var size = 0
    @JvmField var tasks = arrayOfNulls<Task>(8)

    /** Places task from index upwards until its parent times out no later. */
    fun insert(task: Task, index: Int) {
        var i = index
        while (i > 1) {
            val parent = tasks[i shr 1]!!
            // Compares by difference rather than with <, so the order holds across System.nanoTime
            // wrap-around.
            if (parent.timeoutAt - task.timeoutAt <= 0) break
            tasks[i] = parent
            parent.index = i
            i = i shr 1
        }
        tasks[i] = task
        task.index = i
    }

    fun remove(task: Task) {
        val i = task.index
        val last = tasks[size]!!
        tasks[size] = null
        size--
        task.index = -1
        // When the removed task was the last one, no task needs to move.
        if (last === task) return
        // The last task fills the hole, then sinks or rises to its place.
        var hole = i
        while (true) {
            var child = hole shl 1
            // The hole has no children, so it is the place for last.
            if (child > size) break
            // Takes the child that times out first.
            if (child < size && tasks[child + 1]!!.timeoutAt - tasks[child]!!.timeoutAt < 0) child++
            val next = tasks[child]!!
            if (last.timeoutAt - next.timeoutAt <= 0) break
            tasks[hole] = next
            next.index = hole
            hole = child
        }
        // insert lets last rise if it times out before the hole's parent.
        insert(last, hole)
    }
}
