package app.prompt

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * A prompt's top-bar navigation content with a captured back action and state, told apart by
 * [kind]. Kind 6 (ProxyInvocationHandler kind 3): the back arrow; while [state] holds true it
 * closes that first (sets it false), else it runs onBack.
 */
class PromptActionsLambda(private val onBack: Any?, private val state: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            6 -> {
                val content: @Composable () -> Unit = { Back(onBack as () -> Any?, state as MutableState<Any?>) }
                (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
            }
        }
        return Unit
    }

    @Composable
    private fun Back(onBack: () -> Any?, state: MutableState<Any?>) {
        IconButton(onClick = { if (state.value == true) state.value = false else onBack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}
