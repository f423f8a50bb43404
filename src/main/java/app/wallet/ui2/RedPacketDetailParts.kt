package app.wallet.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.RedPacketContract
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import redpacket.AmountFormat
import redpacket.RedPacket
import redpacket.RedPacketDetail
import java.text.DateFormat
import java.util.Date

/** The claim button's label: the first commit's [ChatScreenLambda] kind 6 (a progress ring while [busy], else "Open"). */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun RowScope.ClaimButtonLabel(busy: MutableState<Boolean>) {
    ChatScreenLambda(6, busy as c2.i1_2<Any?>).invoke(this, currentComposer, 0)
}

/** One label and value row of the detail sections; tappable when [onClick] is given. */
@Composable
private fun DetailRow(label: String, value: String, onClick: (() -> Unit)? = null) {
    val base = Modifier.fillMaxWidth()
    Row(
        (if (onClick != null) base.clickable(onClick = onClick) else base).padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.width(12.dp))
        Text(
            value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            color = if (onClick != null) ThemeColors.Primary else Color.Unspecified,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The packet's facts: its total (from the relay's status when read), kind, shares claimed, the
 * address it is reserved for, how long it is valid, and a row that shares [shareText].
 */
@Composable
internal fun RedPacketInfoRows(packet: RedPacket, shareText: String, context: Context, myAddress: String, detail: RedPacketDetail?) {
    val symbol = packet.symbol.orEmpty()
    if (detail != null) {
        DetailRow(
            StringResources.get(R.string.red_packet_total_amount),
            AmountFormat.format(RedPacketContract.fromBaseUnits(packet.decimals, detail.amount)) + " " + symbol,
        )
    }
    DetailRow(
        StringResources.get(R.string.red_packet_type),
        StringResources.get(if (packet.random) R.string.red_packet_kind_random else R.string.red_packet_kind_fixed),
    )
    DetailRow(
        StringResources.get(R.string.red_packet_shares),
        StringResources.get(R.string.red_packet_progress, detail?.claimed ?: 0, detail?.count ?: packet.count),
    )
    val reserved = packet.exclusive
    if (reserved != null) {
        DetailRow(StringResources.get(R.string.red_packet_reserved), RedPacketContract.describeRecipient(context, reserved, myAddress))
    }
    if (packet.expireAt > 0) {
        DetailRow(
            StringResources.get(R.string.red_packet_valid_until),
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(packet.expireAt * 1000)),
        )
    }
    DetailRow(StringResources.get(R.string.share), packet.id.take(10)) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The claims so far: who claimed ("Me", a contact's name or the short address) and how much. */
@Composable
internal fun RedPacketClaimRows(detail: RedPacketDetail, context: Context, myAddress: String, packet: RedPacket) {
    for (claim in detail.claims) {
        val amount = claim.amount
        DetailRow(
            RedPacketContract.addressLabel(context, claim.recipient, myAddress),
            if (amount != null) {
                AmountFormat.format(RedPacketContract.fromBaseUnits(packet.decimals, amount)) + " " + packet.symbol.orEmpty()
            } else {
                claim.status
            },
        )
    }
}

/** The red packet contract on the block explorer: [SectionContent] variant 0's link row. */
@Composable
internal fun ColumnScope.RedPacketMoreRows(context: Context) {
    SectionContent(context, 0).invoke(this, currentComposer, 0)
}
