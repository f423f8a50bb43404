package app.signing

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import cc.solulu.wallet.R

/**
 * Dialog buttons by [kind]; 6: the conversation's "start a voice chat?" confirm, which closes the
 * question and starts the group's call (`DispatchAction` 7, as the chat route's confirm does).
 */
@Composable
fun DialogContent(thread: ChatThread, context: Context, visible: MutableState<Boolean>, kind: Int) {
    when (kind) {
        6 -> TextButton(onClick = app.ui.DispatchAction(context, thread, visible, 7)::invoke) {
            Text(app.util.StringResources.get(R.string.confirm))
        }
        else -> throw IllegalArgumentException("DialogContent kind $kind")
    }
}
