// Stands in for lifecycle-runtime-compose's LifecycleResumeEffect pieces as
// `kotlinx/coroutines/tasks/TasksLambda` kind 2 (its DisposableEffect, built once in the served
// library) builds them: the effect scope (`ResultRequest`, the library's own class) and the
// lifecycle observer that runs the effects on resume and their pause-or-dispose result on pause,
// handing on to the library's LifecyclePauseOrDisposeEffectResult.
package l6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

typealias ResultRequest = androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class ResultObserver(
    @JvmField val scope: ResultRequest,
    @JvmField val status: kotlin.jvm.internal.b0_2,
    @JvmField val effects: (Any?) -> Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> status.element = effects(scope)
            Lifecycle.Event.ON_PAUSE -> (status.element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
            else -> {}
        }
    }
}
