/*
 * Draws one row of a contact list in Compose, given the composer and changed flags that
 * `PreferenceUtils.run` takes along with the row's content. The row shows the entry's name above
 * its address. A tap calls `onClick` and a long press calls `onSecondary`.
 */
package components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.wallet.ui2.Entry
import app.wallet.ui2.PreferenceUtils

/** A contact list's rows (`GroupItemsContent` case 2). */
object EntryRows {
    /**
     * One contact entry: its shown name over its address; a tap runs [onClick], a long press
     * [onSecondary].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun entryRow(entry: Entry, onClick: () -> Any?, onSecondary: () -> Any?, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) {
            // The clickable modifier comes before the padding, so the padded margin also responds
            // to taps and long presses.
            Column(
                Modifier.fillMaxWidth()
                    .combinedClickable(onLongClick = { onSecondary() }, onClick = { onClick() })
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // A long name stays on one line and ends in an ellipsis.
                Text(entry.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // With an empty address, no second line is drawn and the row shows only the name.
                if (entry.address.isNotEmpty()) {
                    Text(
                        entry.address, style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
}
