package kotlinx.coroutines.tasks

/** [TasksLambda] under the short name its builders use (the report picker's list, kind 10; the scanner, kind 8). */
typealias a_2 = TasksLambda
