package app.wallet.ui2

import app.chat.GroupMember

/**
 * A member row's menu action that puts its [member] into [state], the cell a confirmation dialog
 * reads (`RedPacketItemsContent`: kind 0 the removal, kind 1 the ownership transfer).
 */
class MemberStateLambda(
    private val member: GroupMember,
    private val state: c2.i1_2<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0, 1 -> (state as c2.i1_2<Any?>).value = member
            else -> throw IllegalStateException("MemberStateLambda kind $kind has no known caller")
        }
    }
}
