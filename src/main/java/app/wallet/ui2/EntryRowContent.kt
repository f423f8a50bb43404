/*
 * Renders one join request, picked from items by index, as a row with an avatar, a display name, a
 * shortened key, an optional age line and Add and Deny buttons. Each button's click handler is an
 * EntryActionHandler that gets the item, the repository, the coroutine scope, the shared loading
 * and snackbar states and the context. The two handlers differ only in the final variant number: 0
 * for Add and 1 for Deny. While loading holds any non-null value, both buttons in every row built
 * from the same state are disabled.
 */
package app.wallet.ui2

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatStore
import app.chat.ChatThread
import app.lab.JoinRequestItem
import app.theme.Palette
import kotlinx.coroutines.CoroutineScope

/** Renders one request row: avatar, display name, shortened key and optional age, then two action buttons. */
internal class EntryRowContent(
    private val items: List<JoinRequestItem>,
    private val repository: ChatThread,
    private val scope: CoroutineScope,
    private val context: android.content.Context,
    private val loading: MutableState<String?>,
    private val snackbar: MutableState<String?>,
) {
    @Composable
    operator fun invoke(scope_: LazyItemScope, index: Int) {
        // index must be inside items, otherwise the list lookup throws before anything is drawn.
        val item = items[index]
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Initials come from the key, skipping its two-character prefix.
            val initial = item.pubHex.drop(2).take(2).uppercase()
            // Example: a key "xyabcd" gives "AB". A key of two characters or fewer gives an empty
            // string, so "?" is shown instead.
            GroupIcons.Avatar(item.name, initial.ifEmpty { "?" }, 40)
            Spacer(Modifier.width(14.dp))
            // The text column takes all the width the fixed-size avatar and buttons leave, so a
            // long name is cut to one line rather than pushing the buttons off screen.
            Column(Modifier.weight(1f)) {
                Text(
                    ChatStore.displayName(context, item.name, item.pubHex),
                    fontSize = 15.sp,
                    maxLines = 1,
                )
                // Keys longer than 12 characters show the first 6 and the last 4 around an
                // ellipsis, so a 64-character key becomes 11 characters. Keys of 12 or fewer
                // characters are shown whole.
                val pubHex = item.pubHex.let { if (it.length > 12) "${it.take(6)}…${it.takeLast(4)}" else it }
                Text(
                    pubHex,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontFamily = FontFamily.Monospace,
                    style = MaterialTheme.typography.labelSmall,
                )
                // A timestamp of zero or less is treated as unknown, and the age line is left out.
                if (item.requestedAt > 0L) {
                    // The one-argument DateUtils overload measures the millisecond timestamp
                    // against the current time, giving text such as "5 minutes ago".
                    val ago = DateUtils.getRelativeTimeSpanString(item.requestedAt).toString()
                    Text(
                        ago,
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Spacer(Modifier.width(8.dp))
            // The handler is remembered, so it is rebuilt only when the repository, scope, context
            // or item changes. Recomposing the row for a new loading value keeps the same handler.
            Button(
                onClick = remember(repository, scope, context, item) {
                    EntryActionHandler(
                        item,
                        repository,
                        scope,
                        loading,
                        this@EntryRowContent.context,
                        snackbar,
                        0,
                    )
                },
                enabled = loading.value == null,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Palette.accent,
                    contentColor = Color.White,
                ),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
            ) {
                Text("Add")
            }
            Spacer(Modifier.width(6.dp))
            // Deny uses variant 1. Its disabled content colour is transparent, so the label
            // disappears while loading is set, whereas the Add label stays visible.
            OutlinedButton(
                onClick = remember(repository, scope, context, item) {
                    EntryActionHandler(
                        item,
                        repository,
                        scope,
                        loading,
                        this@EntryRowContent.context,
                        snackbar,
                        1,
                    )
                },
                enabled = loading.value == null,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = MaterialTheme.colorScheme.error,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = Color.Transparent,
                ),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
            ) {
                Text("Deny")
            }
        }
    }
}
