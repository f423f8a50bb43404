package actions

import app.chat.GroupInfo
import app.chat.GroupItem
import app.chat.UserRole

/**
 * A group page's click action; [kind] selects what it does. Kind 7 (the group page's leave row,
 * `ReportGroupItem`) is `ChatActionLambda.leaveGroup`'s owner check: an owner of a group that still
 * has other members in [members] is asked to hand over ownership first ([transferPrompt]); anyone
 * else is asked to confirm the leave ([leaveConfirm]).
 */
class GroupAction(
    private val group: GroupItem,
    private val members: c2.i1_2<Any?>,
    private val transferPrompt: c2.i1_2<Any?>,
    private val leaveConfirm: c2.i1_2<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                val owner = (group as? GroupInfo)?.myRole == UserRole.OWNER
                if (owner && (members.value as List<*>).size > 1) {
                    transferPrompt.value = true
                } else {
                    leaveConfirm.value = true
                }
            }
            else -> throw IllegalStateException("GroupAction kind $kind has no known caller")
        }
    }
}
