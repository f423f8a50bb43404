package kotlinx.coroutines.tasks

import androidx.compose.runtime.MutableState

/**
 * The app's own one-argument lambda under its R8 group name in the coroutines library's package:
 * kind 8 is the pairing screen's scan callback (PairingScreenLambda kind 4). The first commit's
 * whole group is left-out TasksLambda (its kind 8 is this body); only this kind is built here.
 * A code is handed to [onResult] until it accepts one (a null answer lets the next code try); the
 * accepted answer raises [handled] and goes to [onDone].
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class a_2(
    private val onResult: Function1<*, *>,
    private val onDone: Function1<*, *>,
    private val handled: MutableState<*>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(code: String) {
        var answer: String? = null
        if (!(handled.value as Boolean)) answer = (onResult as (String) -> String?).invoke(code)
        if (answer != null) {
            (handled as MutableState<Any?>).value = true
            (onDone as (String) -> Unit).invoke(answer)
        }
    }
}
