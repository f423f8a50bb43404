/*
 * Draws one invitation row for a lazy list. The list passes in the row index, and the row looks up
 * that chat in items. It shows the chat's title and a Decline button, and tapping the button sends
 * the chat's id to onDecline.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.ChatThread
import app.resources.StringResources
import app.wallet.ui3.threadTitle
import cc.solulu.wallet.R

/**
 * The invitations list's row (`TasksLambda` kind 3, kind 0 here): the invited chat's name (as the
 * chat rows show it, [threadTitle]) and a Decline button, which hands the chat's id to [onDecline].
 */
class RedPacketItemContent(
    @JvmField val items: List<*>,
    @JvmField val onDecline: (String) -> Unit,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index arrives untyped and is accepted as any Number. An index outside items throws,
        // and an element that is not a ChatThread fails the cast.
        val thread = items[(index as Number).toInt()] as ChatThread
        PreferenceUtils.run(composer as Composer, 0) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(threadTitle(LocalContext.current, thread), Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The tap passes only thread.id. The row does not take the chat out of items
                // itself.
                TextButton(onClick = { onDecline(thread.id) }) { Text(StringResources.get(R.string.decline)) }
            }
        }
        return Unit
    }
}
