package app.wallet.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's own R8 content group of that name (padding, composer, changed). Written: kind 9, the
 * body of the screen `ComposeBranchLambda` 5 lays out under its top bar (whose submit button waits
 * while [third] holds true), in its plainest form, as nothing shows what it draws: a progress line
 * while [third] is true, the message [fourth] holds when it holds one, and a row per item of the
 * list [first]. [second] is the screen's context. Its other kinds are built by no file.
 */
@Suppress("UNCHECKED_CAST")
class RedPacketComposables(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 9) {
            val body: @Composable () -> Unit = {
                ListBody(first as List<*>, third as MutableState<*>, fourth as MutableState<*>, padding as PaddingValues)
            }
            (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
        }
        return Unit
    }
}

@Composable
private fun ListBody(items: List<*>, busy: MutableState<*>, message: MutableState<*>, padding: PaddingValues) {
    LazyColumn(Modifier.padding(padding).fillMaxSize()) {
        if (busy.value == true) {
            item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        }
        val text = message.value
        if (text != null && text != "") {
            item { Text(text.toString(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        }
        items(items) { item -> Text(item.toString(), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) }
    }
}
