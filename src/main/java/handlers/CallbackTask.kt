package handlers

import androidx.compose.runtime.MutableState
import app.wallet.ui2.ContactEntry

/**
 * Kind 15 is a contact row's "message" menu item (TransactionItemContent): the row's menu closes
 * and the contact's inbox id goes to the list's open-chat callback.
 */
class CallbackTask(
    private val callback: (Any?) -> Unit,
    private val entry: ContactEntry,
    private val menuState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        menuState.value = ""
        callback(entry.contact.inboxId)
    }
}
