package app.serialization

/**
 * A click that hands a captured value on (kind 23: the contact page's transfers row, its address to
 * [first]; kind 25: a contact row in pick mode, the contact's inbox id to the toggle [first]; kind
 * 26: a contact row's long click, which opens its menu by putting its inbox id in the menu cell;
 * kind 21: the group avatar sheet's change, which closes the sheet [second] and opens the picture
 * picker [first]).
 */
class SwitchTask(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind) {
        21 -> {
            (second as androidx.compose.runtime.MutableState<Any?>).value = false
            (first as app.backhandler.ClickHandler).launch("image/*")
        }
        23 -> (first as (String) -> Unit)(second as String)
        25 -> (first as (Any?) -> Unit)((second as app.chat.ChatContact).inboxId)
        26 -> {
            (second as androidx.compose.runtime.MutableState<Any?>).value = (first as app.wallet.ui2.ContactEntry).contact.inboxId
            Unit
        }
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
