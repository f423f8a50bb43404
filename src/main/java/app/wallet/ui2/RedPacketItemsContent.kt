/*
 * Per-index item content for a group member list. It takes items[index], works out the flags and
 * four callbacks for that member, and hands them to GroupMemberRow.MemberItem. Each callback is
 * rebuilt when composer.h or composer.f is true for one of its inputs, or when composer.P() yields
 * c2.l_2.a.
 */
package app.wallet.ui2

import android.content.Context
import app.wallet.account.Account
import app.wallet.account.AccountStore
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.GroupInfo
import app.chat.GroupMember
import app.wallet.core.GroupRole
import kotlinx.coroutines.CoroutineScope

class RedPacketItemsContent(
    val items: List<GroupMember>,
    val session: GroupInfo,
    val scope: CoroutineScope,
    val context: Context,
    val actions: ChatThread,
    val onItemClick: (GroupMember) -> Unit,
    val isOwnerState: c2.i1_2<Boolean>,
    val selectedState: c2.i1_2<GroupMember?>,
    val removeState: c2.i1_2<Any?>,
    val shareState: c2.i1_2<Any?>,
    val countState: c2.i1_2<Any?>
) : (k1.b_2, Int, c2.r_2, Int) -> Unit {
    override fun invoke(itemScope: k1.b_2, index: Int, composer: c2.r_2, changed: Int) {
        // dirty gains 2 or 4 from itemScope when changed has neither bit of 6, and 16 or 32 from
        // index when it has neither bit of 0x30. The body is skipped only when dirty and 0x93
        // equals 146 and composer.E() is true. Example: changed 128 with both checks false gives
        // 146, so it is skipped; with composer.f(itemScope) true it gives 132 then 148, and 148
        // and 147 is 144, so the row renders.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.E()) {
            composer.V()
        } else {
            val member = items[index]
            composer.a0(1152164668)
            // Self means matching either ChatStore2's inbox id or the current account's inbox id.
            // The cast needs AccountStore.current.value to be an Account, and a null value makes
            // it throw.
            val isSelf = member.inboxId == ChatStore2.getInboxId() ||
                    member.inboxId == (AccountStore.current.value as Account).inboxId
            val canManage = session.canManage()
            // isOwner comes from session.role while notOwner comes from isOwnerState, so the two
            // need not be each other's negation.
            val isOwner = session.role == GroupRole.OWNER
            val notOwner = !isOwnerState.value
            val empty = c2.l_2.a

            val selectChanged = composer.h(member)
            var onSelect = composer.P()
            if (selectChanged || onSelect == empty) {
                onSelect = MemberStateLambda(member, selectedState, 0)
                composer.k0(onSelect)
            }

            val actionChanged = composer.h(member) or composer.h(scope) or composer.h(context) or
                    composer.h(actions)
            var onAction = composer.P()
            if (actionChanged || onAction == empty) {
                onAction = AdminCheckLauncher(
                    member,
                    scope,
                    context,
                    actions,
                    isOwnerState as c2.i1_2<Any?>,
                    removeState,
                    shareState
                )
                composer.k0(onAction)
            }

            val countChanged = composer.h(member)
            var onCount = composer.P()
            if (countChanged || onCount == empty) {
                onCount = MemberStateLambda(member, countState, 1)
                composer.k0(onCount)
            }

            val clickChanged = composer.f(onItemClick) or composer.h(member)
            var onClick = composer.P()
            if (clickChanged || onClick == empty) {
                onClick = { onItemClick(member) }
                composer.k0(onClick)
            }

            GroupMemberRow.MemberItem(
                member,
                isSelf,
                canManage,
                isOwner,
                notOwner,
                onSelect as () -> Unit,
                onAction as () -> Unit,
                onCount as () -> Unit,
                onClick as () -> Unit,
                composer,
                0
            )
            composer.p(false)
        }
    }
}
