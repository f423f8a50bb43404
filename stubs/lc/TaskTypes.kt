// Stands in for play-services-tasks' Task and CancellationTokenSource under the names
// `kotlinx/coroutines/tasks/TasksLambda` kind 0 (kotlinx-coroutines-play-services' task cancel
// lambda) reads them by; they are the library's own types.
package lc

typealias CancelTask = com.google.android.gms.tasks.Task<*>

typealias ThrowableAction = com.google.android.gms.tasks.CancellationTokenSource
