/*
 * Builds the body of the attachment sheet inside the caller's column: option tiles sit centred in
 * one row, and a full-width cancel bar sits below them. Each tile reports a fixed integer to
 * onOptionSelected: 0 for voice chat, 1 for red packet, 2 for photo or video, and 3 for file. The
 * caller maps these numbers back to actions, while the cancel bar calls onDismiss directly. Only
 * showRedPacket and showVoiceChat decide which tiles exist, so the row holds two, three or four of
 * them.
 */
package app.wallet.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.solulu.wallet.R
import app.ui3.bg_2
import app.ui3.oe_2
import app.ui3.rf_2
import res.Strings
import theme.AppColors

/** Content of the chat attachment bottom sheet: a row of options and a cancel button. */
@Composable
fun ColumnScope.AttachmentSheetContent(
    onDismiss: () -> Unit,
    showRedPacket: Boolean,
    showVoiceChat: Boolean,
    voiceChatActive: Boolean,
    onOptionSelected: (Int) -> Unit,
) {
    // The two padding calls add up: 16dp on each side, then 8dp on top and 24dp at the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 24.dp)
    ) {
        // spacedBy with CenterHorizontally keeps 12dp gaps and centres the whole group, so a row
        // with only two tiles still sits in the middle.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        ) {
            // Voice chat needs both flags; it can't be opened again while a call is active.
            if (showRedPacket && showVoiceChat) {
                // The label changes to the active-call string when voiceChatActive is true, and
                // the negated flag goes in as the fourth argument; the click still reports index 0
                // either way.
                GroupIcons(if (voiceChatActive) Strings.get(R.string.gc_voice_chat_active) else Strings.get(R.string.gc_voice_chat), rf_2.a(), AppColors.voiceChatIconColor, !voiceChatActive, { onOptionSelected(0) })
            }
            // This tile depends only on showRedPacket, so it can appear without the voice tile,
            // but the voice tile never appears without it.
            if (showRedPacket) {
                GroupIcons(Strings.get(R.string.gc_red_packet), oe_2.c(), AppColors.redPacketIconColor, onClick = { onOptionSelected(1) })
            }
            // This tile always shows, and its colour is a fixed literal rather than an AppColors
            // entry.
            GroupIcons(Strings.get(R.string.photo_or_video), Icons.Filled.Photo, Color(0xFF5B9CF6), onClick = { onOptionSelected(2) })
            // The indices stay fixed whichever tiles are hidden, so the file tile reports 3 even
            // when it is only the second tile in the row.
            GroupIcons(Strings.get(R.string.file), bg_2.a(), AppColors.fileIconColor, onClick = { onOptionSelected(3) })
        }
        // An 18dp gap separates the option row from the cancel bar.
        Spacer(modifier = Modifier.height(18.dp))
        // clip comes before background and clickable, so both the fill and the press indication
        // follow the 16dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors.cancelButtonColor)
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            // contentAlignment centres the label both ways inside the 50dp bar.
            Text(
                text = Strings.get(R.string.cancel),
                color = MaterialTheme.colorScheme.q,
                fontSize = 17.sp,
                fontWeight = FontWeight.Z,
            )
        }
    }
}
