// Alias of foundation's LazyGridScope under the short name `kotlinx/coroutines/tasks/TasksLambda`
// casts to (build/aliases/compose-layout.txt): items as the lowered file calls it (count, key,
// content type, composable content); the call goes to l1.LazyGridCalls. Never runs.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package l1

interface LazyGridScope : androidx.compose.foundation.lazy.grid.LazyGridScope {
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?)
}
