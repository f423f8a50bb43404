/*
 * Draws a group blocklist screen inside the given padding in one of three states. blocklistState
 * is read as a Boolean and, while true, shows a small spinner. Otherwise listState chooses between
 * a centred empty-list notice and a lazy column of entries. Each state read here is cast on use,
 * so it must hold the type that cast expects.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.solulu.wallet.R
import app.bridge.StringResources
import app.theme.AccentColor

class GroupBlocklistContent(
    val context: Context,
    val canManage: Boolean,
    val blocklistState: MutableState<Any?>,
    val listState: MutableState<Any?>,
    val actionState: MutableState<Any?>
) {
    @Composable fun Content(padding: PaddingValues) {
        val modifier = Modifier.padding(padding).fillMaxSize()
        Box(modifier) {
            // Loading takes priority, so while it is true listState is not read and an unset list
            // does no harm.
            if (blocklistState.value as Boolean) {
                CircularProgressIndicator(
                    Modifier.align(Alignment.Center).size(22.dp),
                    color = AccentColor,
                    strokeWidth = 2.dp
                )
            } else {
                if ((listState.value as List<*>).isEmpty()) {
                    Text(
                        StringResources.get(R.string.group_blocklist_empty),
                        Modifier.align(Alignment.Center),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else {
                    // The item builder is remembered by context and canManage only. It receives
                    // the listState object rather than its current value, so a change to the list
                    // does not rebuild the builder here.
                    val content = remember(context, canManage) {
                        BlocklistEntries(listState, canManage, context, actionState)
                    }
                    LazyColumn(content = content)
                }
            }
        }
    }
}
