/*
 * Draws either a single report button or a list of report reasons, depending on kind. Both paths
 * build their callbacks from the same scope, context and chat, and pass the messages and blocked
 * states along to them.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.solulu.wallet.R
import com.valtatix.foundation.network.b_2
import kotlinx.coroutines.CoroutineScope
import app.chat.ChatThread
import app.chat.ReportReason
import app.bridge.StringResources

class ReportRequestScreen(
    val kind: Int,
    val scope: CoroutineScope,
    val context: Context,
    val chat: ChatThread,
    val messagesState: MutableState<Any?>,
    val blockedState: MutableState<Any?>
) {
    @Composable fun Content() {
        // Only kind 0 shows the button. Every other value, negatives included, shows the reason
        // list.
        if (kind == 0) {
            val onClick = remember(scope, context, chat) {
                Message(scope, messagesState, blockedState, context, chat)
            }
            TextButton(onClick = onClick) { ReportButtonLabel() }
        } else {
            Column {
                Text(
                    StringResources.get(R.string.report_request_note),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(14.dp))
                // One selectable row per report reason
                for (member in ReportReason.entries) {
                    // The label is looked up from each reason's string resource on every
                    // composition.
                    val label = StringResources.get(member.label)
                    val onSelect = remember(scope, context, chat, member) {
                        b_2(scope, messagesState, context, chat, member, blockedState, 3)
                    }
                    Text(
                        label,
                        Modifier.fillMaxWidth().clickableRow(true, onSelect).padding(vertical = 11.dp),
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 15.sp
                    )
                }
            }
        }
    }
}
