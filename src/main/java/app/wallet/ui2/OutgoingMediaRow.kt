package app.wallet.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A tray row's click (ChatListItem): the attachment's upload again, [UploadAction] (the same 18
 * captures: scope, the attachments cell, the item, context, address, conversation, group, seven
 * conversation cells, group flag, lifecycle owner, app context, jobs cell).
 */
typealias ItemClickAction = UploadAction

/**
 * One attachment in the conversation's tray (ChatListItem): its name and where its upload stands,
 * a spinner while it is prepared or sent, its error once it failed; a tap on a failed one sends it
 * again ([onClick]), a long press takes it out ([onLongClick]).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OutgoingMediaRow(item: OutgoingMedia, onClick: () -> Unit, onLongClick: () -> Unit) {
    val failed = item.phase == "failed"
    Row(
        Modifier
            .fillMaxWidth()
            .combinedClickable(enabled = true, onLongClick = onLongClick) { if (failed) onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!failed) {
            CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(item.displayName ?: item.uri.lastPathSegment ?: item.id, fontSize = 14.sp, maxLines = 1)
            if (failed) {
                Text(
                    item.error ?: Strings.get(app.chat.FailedStatus.INSTANCE.code),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                    maxLines = 2,
                )
            }
        }
    }
}
