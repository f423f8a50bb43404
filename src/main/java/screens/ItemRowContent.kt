package screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.AssetBalance
import app.chat.ChatStore
import app.chat.GroupMember
import app.signing.runComposable
import app.wallet.ui3.TokenBalanceContent

/**
 * A picker list's row (the lazy items' content of `relay.ActionLambda` kinds 5 and 6, lowered:
 * scope, index, composer, changed): the item at the index, whose tap makes it the picked one
 * ([picked]) and closes the picker ([open]). Kind 5's rows are assets (the token's balance row),
 * kind 6's group members (the member's contact name over the address, names through [context]).
 */
class ItemRowContent private constructor(
    private val items: List<*>,
    private val context: Context,
    private val picked: MutableState<Any?>,
    private val open: MutableState<Any?>,
    private val members: Boolean,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The asset list's rows (kind 5). */
    constructor(items: ArrayList<*>, context: Context, picked: MutableState<Any?>, open: MutableState<Any?>) :
        this(items, context, picked, open, false)

    /** The group member list's rows (kind 6). */
    constructor(items: List<*>, picked: MutableState<Any?>, open: MutableState<Any?>, context: Context) :
        this(items, context, picked, open, true)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        runComposable(composer as Composer, (changed as Int) and 1) {
            val pick = Modifier.fillMaxWidth().clickable {
                picked.value = item
                open.value = false
            }
            if (members) {
                val member = item as GroupMember
                Column(pick.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text(ChatStore.lookupContact(context, member.inboxId, member.address).name, maxLines = 1)
                    Text(member.address, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                }
            } else {
                Column(pick) { TokenBalanceContent(item as AssetBalance) }
            }
        }
        return Unit
    }
}
