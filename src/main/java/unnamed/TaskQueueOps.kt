/*
 * Keeps timed tasks in a 1-based heap stored in Task's shared queue and coordinates a watchdog
 * thread through Task.condition. enqueue sets the task's deadline, grows the array if needed,
 * inserts the task and wakes the waiter when the head changes. takeNext waits until the head is
 * due, then removes it and returns it.
 */
package unnamed

import java.util.concurrent.TimeUnit

internal object TaskQueueOps {
    fun enqueue(task: Task) {
        // The first enqueue creates the idle sentinel and starts a daemon watchdog thread; the
        // null check keeps later calls from starting another one.
        if (Task.idleSentinel == null) {
            Task.idleSentinel = Task()
            WatchdogThread("Okio Watchdog").apply { isDaemon = true }.start()
        }
        task.setTimeoutAt()
        val queue = Task.queue
        val newSize = queue.size + 1
        queue.size = newSize
        val tasks = queue.tasks
        // The heap is 1-based, so the backing array is full once the size reaches its length
        if (newSize == tasks.size) {
            // For example, an array of length 8 whose size reaches 8 is copied into one of length
            // 16 before the insert at index 8.
            val grown = arrayOfNulls<Task>(newSize * 2)
            tasks.copyInto(grown)
            queue.tasks = grown
        }
        queue.insert(task, newSize)
        // Signals only when the new task became the heap head, because only then has the earliest
        // deadline moved.
        if (task.index == 1) {
            Task.condition.signal()
        }
    }

    fun takeNext(): Task? {
        val head = Task.queue.tasks[1]
        if (head == null) {
            val waitStart = System.nanoTime()
            Task.condition.await(Task.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            // Returns the sentinel only if the queue is still empty and the full idle timeout has
            // elapsed; an early wake-up or a newly queued task yields null.
            if (Task.queue.tasks[1] == null &&
                System.nanoTime() - waitStart >= Task.IDLE_TIMEOUT_NANOS
            ) {
                return Task.idleSentinel
            }
            return null
        }

        val remaining = head.remainingNanos(System.nanoTime())
        // If the head is not yet due, waits until its deadline or a signal and returns null
        // instead of the task.
        if (remaining > 0L) {
            Task.condition.await(remaining, TimeUnit.NANOSECONDS)
            return null
        }
        Task.queue.remove(head)
        head.state = 2
        return head
    }
}
