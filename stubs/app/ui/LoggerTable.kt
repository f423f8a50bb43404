// A library's task table under the re-homed names BoundTask kind 12 reads: its host's queue of
// QueuedTasks, in the order added.
package app.ui

open class LoggerTable(@JvmField val host: TaskQueueHost = TaskQueueHost())

fun interface QueuedTask {
    fun run()
}

class TaskQueue {
    @JvmField val tasks: MutableList<QueuedTask?> = ArrayList()

    fun add(task: QueuedTask?) {
        tasks.add(task)
    }
}
