// Stands in for an R8 group of DisposableEffect results under the name
// `kotlinx/coroutines/tasks/TasksLambda` kind 9 builds it by: kind 15 removes the observer it
// added from the owner's lifecycle (androidx.lifecycle).
package d1

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActionWrapper(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val observer: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            15 -> (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
            else -> throw IllegalStateException("ActionWrapper kind $kind")
        }
    }
}
