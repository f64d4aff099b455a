package coroutines

import queue.ArrayQueue

/**
 * Dispatcher that counts its users and runs queued tasks in the order
 * they were added.
 */
abstract class EventLoop : Dispatcher() {
    var refCount: Long = 0L
    var shutdownPending = false
    var queue: ArrayQueue<Task<*>>? = null
    /**
     * Adds a task to the queue.
     *
     * @param task the task to add
     */
    fun enqueue(task: Task<*>) {
        // The queue is created on the first enqueue.
        val queue = queue ?: ArrayQueue<Task<*>>().also { queue = it }
        queue.addLast(task)
    }

    /**
     * Executes the next task in the queue.
     *
     * @return `true` if there was a task to run, `false` if the queue
     *   was empty.
     */
    fun runNextTask(): Boolean {
        val queue = queue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    inline fun incrementUseCount(unconfined: Boolean = false) {
        refCount += unitFor(unconfined)
        if (!unconfined) shutdownPending = true
    }

    // Unconfined uses are counted in the upper 32 bits
    fun unitFor(unconfined: Boolean) = if (unconfined) 0x1_0000_0000L else 1L

    inline fun decrementUseCount(unconfined: Boolean = false) {
        refCount -= unitFor(unconfined)
        // Shutdown happens only when the count reaches zero after a confined use. shutdownPending
        // is never cleared here.
        if (refCount > 0) return
        if (shutdownPending) shutdown()
    }

    /**
     * True only while at least one unconfined use is counted. Confined uses stay below
     * 0x1_0000_0000, so they never reach this threshold.
     */
    inline val isActive: Boolean get() = refCount >= unitFor(unconfined = true)

    open fun shutdown() {}

}
