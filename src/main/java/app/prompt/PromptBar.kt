package app.prompt

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.util.StringResources
import cc.solulu.wallet.R

/**
 * A prompt's button bar (its restart block is ProxyInvocationHandler kind 2): Cancel runs
 * onDismiss, Confirm hands [flag], the choice the prompt holds, to onResult.
 */
object PromptBar {
    @Suppress("UNCHECKED_CAST")
    fun Content(flag: Boolean, onDismiss: Any?, onResult: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Bar(flag, onDismiss as () -> Any?, onResult as (Any?) -> Any?)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Bar(flag: Boolean, onDismiss: () -> Any?, onResult: (Any?) -> Any?) {
        Row {
            TextButton(onClick = { onDismiss() }) { Text(StringResources.get(R.string.cancel)) }
            TextButton(onClick = { onResult(flag) }) { Text(StringResources.get(R.string.confirm)) }
        }
    }
}
