/*
 * Renders a chat bubble for a red packet, the claim dialog it opens, and two small helpers for
 * grouped label-value rows. RedPacketCard reads the packet's cached PacketState from
 * RedPacketStore and asks the store to refresh it when the card's id enters composition. From that
 * state and the packet's own expiry it derives the gradient, the kind label and the subtitle.
 * Tapping the card sets a remembered flag that composes ClaimDialog, which refreshes the same
 * state, works out whether this wallet may claim, and hands the result to WalletPaymentContent.
 * The second SectionHeader overload maps its bit flags onto the first.
 */
package app.wallet.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cc.solulu.wallet.R
import app.chat.Chain
import core.Contacts
import core.PacketState
import core.RedPacket
import core.TokenAmounts
import core.WalletAddresses
import i18n.Strings
import java.math.BigDecimal
import java.util.Locale
import app.ui2.ThemeColors

/**
 * The Open pair is the card gradient while the packet can still be acted on; the Done pair
 * replaces it once it is finished (chosen at the gradient step below).
 */
val gradientStartOpen = Color(0xFFFA5C4D)
val gradientEndOpen = Color(0xFFDB2E2E)
val gradientStartDone = Color(0xFFC76B5C)
val gradientEndDone = Color(0xFF9E4D45)
val iconColor = Color(0xFFFFD98C)
val accentColor = Color(0xFFF24D40)

/**
 * Red-packet bubble shown in chat. Tapping it opens [ClaimDialog].
 */
@Composable
fun RedPacketCard(
    card: RedPacket,
    exclusive: Boolean,
    senderInboxId: String,
    senderAddress: String?,
) {
    val symbol = card.symbol
    val state: PacketState? = RedPacketStore.states[card.id]
    // Keyed on card.id, so a recycled bubble showing a different packet starts with its dialog
    // closed.
    var showDialog by remember(card.id) { mutableStateOf(false) }
    // Runs once per card id while the card stays composed, and restarts if the id changes.
    LaunchedEffect(card.id) { RedPacketStore.refresh(card) }

    // Claimed, emptied, refunded or expired packets get the muted gradient.
    val finished = if (state == null || state.status == "open") {
        // With no state yet, or status "open", the packet is finished only if my claim has state 5
        // or it has expired; any other status counts as finished.
        state?.myClaim?.state == 5 || card.isExpired()
    } else {
        true
    }

    // shares of 1 or less, including 0, use the plain title; otherwise the random flag picks
    // between the random and fixed labels.
    val kind = when {
        card.shares <= 1 -> Strings.get(R.string.red_packet_title)
        card.isRandom -> Strings.get(R.string.red_packet_kind_random)
        else -> Strings.get(R.string.red_packet_kind_fixed)
    }

    val gradient = if (finished) {
        listOf(gradientStartDone, gradientEndDone)
    } else {
        listOf(gradientStartOpen, gradientEndOpen)
    }

    // clip comes before background and clickable, so the gradient and the touch ripple follow the
    // rounded corners.
    Column(
        modifier = Modifier
            .width(250.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.linearGradient(gradient))
            .clickable { showDialog = true },
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                Icons.Filled.Email,
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp).size(30.dp),
                tint = iconColor,
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    card.greeting,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                val claim = state?.myClaim
                val claimAmount = claim?.amount
                // The first matching branch wins. For example, a claim with state 5 and an amount
                // shows the received amount even when status is "done". A live packet with claimed
                // 2 and total 5 shows the 2/5 progress text.
                val subtitle = when {
                    // The raw claim amount is scaled by the packet's decimals before formatting.
                    claim != null && claim.state == 5 && claimAmount != null -> Strings.get(
                        R.string.red_packet_received,
                        TokenAmounts.format(TokenAmounts.toDecimal(card.decimals, claimAmount)),
                        symbol,
                    )
                    state?.status == "done" -> Strings.get(R.string.red_packet_all_claimed)
                    state?.status == "refunded" -> Strings.get(R.string.red_packet_expired_refunded)
                    state?.status == "expired" -> Strings.get(R.string.red_packet_expired_short)
                    card.isExpired() -> Strings.get(R.string.red_packet_expired_short)
                    state != null && state.total > 1 -> Strings.get(
                        R.string.red_packet_progress_tap,
                        state.claimed,
                        state.total,
                    )
                    exclusive -> Strings.get(R.string.red_packet_waiting)
                    else -> Strings.get(R.string.red_packet_tap_to_open)
                }
                Text(
                    subtitle,
                    color = Color.White.copy(alpha = 0.85f),
                    fontSize = 12.sp,
                )
            }
        }
        // A strip with a translucent black overlay darkens the bottom of whatever gradient is
        // active.
        Text(
            "Kestrel $kind · $symbol",
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.12f))
                .padding(horizontal = 14.dp, vertical = 6.dp),
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 11.sp,
        )
    }

    // The dialog is composed from inside the card, and its dismiss callback clears the flag.
    if (showDialog) {
        ClaimDialog(card, exclusive, senderInboxId, senderAddress) { showDialog = false }
    }
}

/**
 * Claim dialog for one packet, composed by RedPacketCard while its flag is set. It derives the
 * sender label, the amount already claimed, whether a claim is allowed and a status line, then
 * delegates the visible content to WalletPaymentContent.
 */
@Composable
fun ClaimDialog(
    card: RedPacket,
    exclusive: Boolean,
    senderInboxId: String,
    senderAddress: String?,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state = RedPacketStore.states[card.id]
    // Remembered without keys, so the address is looked up once per dialog composition and not on
    // every recomposition.
    val myAddress = remember { getNativeSymbol() }
    val claiming = remember { mutableStateOf(false) }
    val claimedAmount = remember { mutableStateOf<BigDecimal?>(null) }
    val claimError = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(card.id) { RedPacketStore.refresh(card) }

    // An exclusive packet shows the "me" string; otherwise the sender is resolved through Contacts
    // from the inbox id and the optional address.
    val openFrom = if (exclusive) {
        Strings.get(R.string.me)
    } else {
        Contacts.resolve(context, senderInboxId, senderAddress).name
    }
    // A locally recorded amount takes priority over the store's claim amount, which is converted
    // with the packet's decimals.
    val amount = claimedAmount.value
        ?: state?.myClaim?.amount?.let { TokenAmounts.toDecimal(card.decimals, it) }
    val reservedFor = card.reservedFor
    // The packet is locked to an address other than this wallet's.
    val reservedForOther = reservedFor != null && myAddress != null &&
        !reservedFor.equals(myAddress, ignoreCase = true)
    // Every condition must hold. For example, an unexpired packet with no state yet and no
    // reservation, opened by a wallet with an address, can be claimed. The same packet whose state
    // is "open" but whose claim state is nonzero cannot.
    val canClaim = myAddress != null && !card.isExpired() && amount == null && !reservedForOther &&
        (state == null || (state.status == "open" && (state.myClaim?.state ?: 0) == 0))
    val descriptor = if (reservedForOther) {
        // reservedFor is non-null here because reservedForOther is only true when it is.
        Strings.get(
            R.string.red_packet_reserved_for,
            TokenAmounts.addressLabel(context, reservedFor!!, myAddress),
        )
    } else {
        when {
            state?.status == "done" -> Strings.get(R.string.red_packet_empty)
            state?.status == "refunded" -> Strings.get(R.string.red_packet_expired_refunded)
            card.isExpired() -> Strings.get(R.string.red_packet_expired)
            else -> Strings.get(R.string.red_packet_waiting)
        }
    }

    // usePlatformDefaultWidth false lets the content choose its own width, and
    // decorFitsSystemWindows false lets it draw behind the system bars.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        // The packet's detail screen (WalletPaymentContent): its claim button claims for this wallet's address.
        @Suppress("UNCHECKED_CAST")
        WalletPaymentContent(
            onDismiss, state, openFrom, card, amount, canClaim, scope, descriptor, claiming as c2.i1_2<Any?>, myAddress.orEmpty(),
            claimError as c2.i1_2<Any?>, claimedAmount as c2.i1_2<Any?>, card.greeting, context,
        ).invoke(currentComposer, 0)
    }
}

/**
 * One row with the label on the left and the value right-aligned, plus an optional caption under
 * the value.
 */
@Composable
fun InfoRow(
    label: String,
    value: String,
    caption: String? = null,
    valueColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, fontSize = 15.sp)
        // The weighted spacer pushes the value column to the far edge and keeps at least 12dp
        // between it and a long label.
        Spacer(modifier = Modifier.weight(1f).widthIn(min = 12.dp))
        Column(horizontalAlignment = Alignment.End) {
            Text(
                value,
                color = valueColor,
                fontSize = 15.sp,
                textAlign = TextAlign.End,
            )
            if (caption != null) {
                Text(
                    caption,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Groups rows in a rounded, filled column with an optional small title above and an optional
 * footer below.
 */
@Composable
fun SectionHeader(
    title: String? = null,
    footer: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (title != null) {
            // Locale.ROOT keeps the upper-casing the same whatever the device locale, so it avoids
            // locale-specific case rules such as the Turkish dotted i.
            Text(
                title.uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 14.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(ThemeColors.sectionBackground()),
        ) {
            // Content runs in the inner ColumnScope, so its rows stack inside the rounded
            // background.
            content()
        }
        if (footer != null) {
            Text(
                footer,
                modifier = Modifier.padding(horizontal = 14.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** This wallet's BNB address, falling back to its Ethereum address. */
fun getNativeSymbol(): String? = WalletAddresses.byChain()[Chain.BNB]
    ?: WalletAddresses.byChain()[Chain.ETHEREUM]

/**
 * [SectionHeader] in the lowered form `app.support.DispatchLambda` 5 restarts it in: bits 0 and 1 of
 * [defaults] leave the title and the footer out, [content] is the section's column content.
 */
fun SectionHeader(title: String?, footer: String?, content: k2.j_2, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    PreferenceUtils.run(composer, changed) {
        // Each flag bit drops one argument. For example, defaults 2 keeps the title and drops the
        // footer, and defaults 3 drops both.
        SectionHeader(if (defaults and 1 != 0) null else title, if (defaults and 2 != 0) null else footer) { content.invoke(this, currentComposer, 0) }
    }
