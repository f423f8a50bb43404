package app.wallet.ui2

import androidx.compose.runtime.MutableState

/**
 * The click actions over one state holder, by kind (an R8 lambda group; `actions.StateAction` is
 * its other name): 0 clears a reply, 2, 8, 11, 19, 20 open a menu, page or dialog, 3 and 4 close
 * one (10 the chat home's terms notice), 5 and 18 toggle a flag (the emoji panel, the group avatar picker, the shown chat key), 9
 * empties a query, 24 dismisses a request sheet (`ComposeContentLambda` kind 10: its request
 * cleared); 12 sets its flag (the group page's blocklist row opens the blocklist, the invite
 * sheet's retry asks for the link again).
 */
class StateAction(private val kind: Int, private val state: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val holder = state as MutableState<Any?>
        when (kind) {
            0, 24 -> holder.value = null
            2, 8, 11, 12, 19, 20 -> holder.value = true
            3, 4, 10 -> holder.value = false
            5, 18 -> holder.value = !(holder.value as Boolean)
            9 -> holder.value = ""
            else -> throw IllegalArgumentException("StateAction kind $kind")
        }
    }
}
