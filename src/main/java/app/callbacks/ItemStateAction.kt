package app.callbacks

import androidx.compose.runtime.MutableState
import app.wallet.ui2.OutgoingMedia

/**
 * Kind 3 is a conversation tray row's long press (app.wallet.ui2.ChatListItem): the attachment
 * leaves the tray's list, as a sent one does. The flag is captured as false there and read by
 * nothing shown.
 */
class ItemStateAction(
    private val kind: Int,
    private val items: MutableState<List<OutgoingMedia>>,
    private val item: OutgoingMedia,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        items.value = items.value.filter { it.id != item.id }
    }
}
