package app.wallet.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * The group screens' composable contents that capture nothing, and the two composables they call
 * by this name: the attachment tile (`GroupIcons(label, icon, color, enabled, onClick)`, which is
 * [ChatComposables.ActionTile]) and [Avatar]. Contents whose label the name tells show that
 * string; the rest compose nothing, their labels being unknown (see [ChatComposables]).
 */
object GroupIcons {
    @Composable
    operator fun invoke(label: String, icon: ImageVector, color: Color, enabled: Boolean = true, onClick: () -> Unit) =
        ChatComposables.ActionTile(label, icon as Any as b3.f_2, color, enabled, onClick)

    /** [ChatComposables.Avatar] with the size in dp as an Int. */
    @Composable
    fun Avatar(url: String?, initials: String, size: Int) = ChatComposables.Avatar(url, initials, size.dp)

    // Text-button and top-bar contents of the lowered group screens.
    @JvmField val closeButtonContent = labelContent(101, R.string.close)
    @JvmField val cancelButtonContent = labelContent(102, R.string.cancel)
    @JvmField val doneButtonContent = labelContent(103, R.string.done)
    /** The join sheet's status button (SectionContentLambda 3), its close while it loads, offers or runs the join (label guessed). */
    @JvmField val joinStatusButtonContent = k2.j_2(false, 0x3C4A0000 + 104, RowLabel { Text(StringResources.get(R.string.cancel)) })
    @JvmField val confirmButtonContent = labelContent(105, R.string.confirm)
    @JvmField val paymentButtonContent = labelContent(106, 0)
    @JvmField val topBarTitleContent = labelContent(107, 0)
    @JvmField val submitButtonContent = labelContent(108, 0)
    /** A confirm button's label (ComposeBranchLambda 1: the contact page's report result; TopBarContent), a row-scoped slot. */
    @JvmField val confirmIcon = k2.j_2(false, 0x3C4A0000 + 109, RowLabel { Text(StringResources.get(R.string.confirm)) })
    @JvmField val openIcon = labelContent(110, R.string.open)
    @JvmField val copyIcon = labelContent(111, R.string.copy)
    @JvmField val removeIcon = labelContent(112, R.string.remove)
    @JvmField val contactIcon = labelContent(113, 0)
    @JvmField val confirmButtonText = labelContent(114, R.string.confirm)
    @JvmField val dismissButtonText = labelContent(115, R.string.cancel)
    @JvmField val rowActionContent = labelContent(116, 0)
    @JvmField val menuContent = labelContent(117, 0)
    @JvmField val audioIcon = k2.j_2(false, 0x3C4A0000 + 118, IconSlot { app.ui3.ke_2.a() })
    @JvmField val videoIcon = k2.j_2(false, 0x3C4A0000 + 119, IconSlot { Icons.Filled.Videocam })
    @JvmField val menuIcon = k2.j_2(false, 0x3C4A0000 + 120, IconSlot { Icons.Filled.MoreVert })
    @JvmField val stateResetLabel25 = labelContent(121, 0)
    @JvmField val stateResetLabel26 = labelContent(122, 0)
    @JvmField val stateResetLabel28 = labelContent(123, 0)
    @JvmField val stateResetLabel29 = labelContent(124, 0)
    @JvmField val photoPickLabel1 = labelContent(125, 0)
    @JvmField val photoPickLabel3 = labelContent(126, 0)
    @JvmField val photoPickLabel13 = labelContent(127, 0)
    @JvmField val photoPickLabel17 = labelContent(128, 0)
    @JvmField val photoPickLabel22 = labelContent(129, 0)
    @JvmField val photoPickLabel23 = labelContent(130, 0)
    @JvmField val resetStateLabel1 = labelContent(131, 0)
    @JvmField val resetStateLabel6 = labelContent(132, 0)
    @JvmField val resetStateLabel7 = labelContent(133, 0)
    @JvmField val resetStateLabel8 = labelContent(134, 0)
    @JvmField val resetStateLabel10 = labelContent(135, 0)
    @JvmField val resetStateLabel11 = labelContent(136, 0)
    @JvmField val resetStateLabel16 = labelContent(137, 0)

    /**
     * A group member's menu items (`DropdownMenuContent`, under the first commit's names): the
     * transfer of ownership, and the removal ("Remove from group", `GroupMenuItemsComposable` 8).
     */
    @JvmField val copyItemText: @Composable () -> Unit = { Text(StringResources.get(R.string.transfer_ownership)) }
    @JvmField val deleteItemText: @Composable () -> Unit = GroupMenuItemsComposable(8) as Any as @Composable () -> Unit

    /** The group blocklist's first item: its hint (`ButtonContent` 8). */
    @JvmField val listHeader = ButtonContent(8) as Any as @Composable LazyItemScope.() -> Unit
    /** The group page's header over its members: "Members" (`ButtonContent` 26). */
    @JvmField val ownerHeader = ButtonContent(26) as Any as @Composable LazyItemScope.() -> Unit
    /** The group page's banner item (its content is unknown). */
    @JvmField val approvalBanner: @Composable LazyItemScope.() -> Unit = {}
}
