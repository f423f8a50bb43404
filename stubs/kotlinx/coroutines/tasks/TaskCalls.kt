// Stands in for the bodies `kotlinx/coroutines/tasks/TasksLambda` reaches under short names:
// kotlinx-coroutines-play-services' task cancel lambda (kind 0: the deferred's completion cancels
// the task's token source) and Lifecycle.addObserver under its short name `a` (kinds 2 and 9),
// handing on to play-services-tasks and androidx.lifecycle.
package kotlinx.coroutines.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Deferred

@Suppress("UNUSED_PARAMETER")
fun handleTaskFailure(task: Task<*>, deferred: Deferred<*>, cancellationTokenSource: CancellationTokenSource, e: Throwable?) {
    cancellationTokenSource.cancel()
}

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
