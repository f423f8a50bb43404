// Stand-ins for material-icons getters under the names their callers use, where the name or the
// call site's text tells the meaning: each hands on to material-icons-extended's own vector
// (red packet: Redeem; voice chat: RecordVoiceOver; file: InsertDriveFile; muted: NotificationsOff).
@file:Suppress("ClassName")

package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.Redeem
import androidx.compose.ui.graphics.vector.ImageVector

/** The chat menu's red_packet_send item. */
object RedPacketIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Redeem
}

/** The attachment sheet's gc_red_packet option. */
object oe_2 {
    @JvmStatic
    fun c(): ImageVector = Icons.Filled.Redeem
}

/** The attachment sheet's gc_voice_chat option. */
object rf_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.RecordVoiceOver
}

/** The attachment sheet's file option. */
object bg_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.InsertDriveFile
}

/** The chat menu's muted item (tinted mutedColor). */
object MutedItemIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.NotificationsOff
}
