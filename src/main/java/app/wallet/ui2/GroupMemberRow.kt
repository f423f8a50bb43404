package app.wallet.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.GroupMember

/** The group member row ([BiometricLockHelper.Panel]) in the lowered form `RedPacketItemsContent` calls it. */
object GroupMemberRow {
    /** The member report the group page offers on each other member's row (its menu's "Report this person"). */
    @JvmField val LocalMemberReport = androidx.compose.runtime.staticCompositionLocalOf<((GroupMember) -> Unit)?> { null }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MemberItem(
        member: GroupMember,
        isSelf: Boolean,
        canManage: Boolean,
        isOwner: Boolean,
        idle: Boolean,
        onRemove: () -> Unit,
        onToggleAdmin: () -> Unit,
        onTransfer: () -> Unit,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val row: @Composable () -> Unit = {
            val report = LocalMemberReport.current
            BiometricLockHelper.Panel(member, isSelf, canManage, isOwner, idle, onRemove, onToggleAdmin, onTransfer,
                report?.let { { it(member) } }, onClick)
        }
        (row as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
