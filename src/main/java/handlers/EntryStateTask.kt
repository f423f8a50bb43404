package handlers

import androidx.compose.runtime.MutableState
import app.wallet.ui2.ContactEntry
import app.wallet.ui2.displayName

/**
 * Kind 11 is a contact row's "rename" menu item (TransactionItemContent): the row's menu closes,
 * the rename field starts from the shown name and the contact becomes the one being renamed (as
 * SearchResults' rename item does).
 */
class EntryStateTask(
    private val entry: ContactEntry,
    private val menuState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val targetState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        menuState.value = ""
        nameState.value = entry.displayName
        targetState.value = entry.contact
    }
}
