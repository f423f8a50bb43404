package app.wallet.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.GroupMember

/** The group member row ([BiometricLockHelper.Panel]) in the lowered form `RedPacketItemsContent` calls it. */
object GroupMemberRow {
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
            BiometricLockHelper.Panel(member, isSelf, canManage, isOwner, idle, onRemove, onToggleAdmin, onTransfer, onClick)
        }
        (row as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
