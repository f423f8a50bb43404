// Stands in for an R8 group of DisposableEffect results under the name
// `kotlinx/coroutines/tasks/TasksLambda` builds them by: kind 1 runtime-saveable's state provider
// (the holder's registry saved into its saved states and dropped), kind 2 lifecycle-runtime-compose's
// LifecycleResumeEffect (its observer removed, the pause-or-dispose result run); handing on to the
// library objects they are given.
package app.animation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import l2.KeyedRegistry
import l2.RegistryValue

class DeferredBinding(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> {
                val holder = first as KeyedRegistry
                (third as RegistryValue).saveTo(holder.pending)
                holder.savedState.remove(second)
            }
            2 -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
                ((third as kotlin.jvm.internal.b0_2).element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
            }
            else -> throw IllegalStateException("DeferredBinding kind $kind")
        }
    }
}
