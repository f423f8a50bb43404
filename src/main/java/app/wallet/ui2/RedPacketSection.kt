/*
 * Lays out the detail rows of a red packet card and wraps a screen body in pull-to-refresh.
 * RedPacketSection emits one InfoRow per fact, adding the share, recipient and status rows only
 * when their data is present. RefreshableBody hands the refresh flag to PullToRefreshBox and
 * builds both its refresh callback and its content from the coroutine scope and three caller-owned
 * states.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.RedPacketCard
import app.chat.RedPacketContract
import app.chat.RedPacketStatus
import app.layout.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.BigInteger

/** Red packet info rows. */
@Composable
fun RedPacketSection(
    card: RedPacketCard,
    sender: String?,
    ctx: Context,
    header: String,
    live: RedPacketStatus?,
) {
    // The amount is an integer string in base units scaled down by card.decimals, e.g. 1500000
    // with 6 decimals becomes 1.5 before formatAmount formats it and the symbol is appended.
    InfoRow(
        StringResources.get(R.string.red_packet_total),
        "${
            RedPacketContract.formatAmount(
                // An unparsable amount is shown as zero.
                BigDecimal(runCatching { BigInteger(card.amount) }.getOrDefault(BigInteger.ZERO))
                    .movePointLeft(card.decimals),
            )
        } ${card.symbol}",
    )
    // A single share needs no split row; otherwise the row shows the share count and whether
    // shares are random or fixed.
    if (card.shares > 1) {
        InfoRow(
            StringResources.get(R.string.red_packet_shares),
            StringResources.get(
                R.string.red_packet_shares_detail,
                card.shares,
                StringResources.get(if (card.isRandom) R.string.red_packet_random else R.string.red_packet_fixed),
            ),
        )
    }
    if (sender != null) {
        InfoRow(
            StringResources.get(R.string.red_packet_reserved),
            RedPacketContract.describeRecipient(ctx, sender, header),
        )
    }
    // expiresAt counts seconds, so it is multiplied by 1000 for Date's milliseconds, and is shown
    // as a medium date with a short time in the default locale.
    InfoRow(
        StringResources.get(R.string.red_packet_valid_until),
        java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT)
            .format(java.util.Date(card.expiresAt * 1000)),
    )
    // Known status codes map to strings, open showing claimed out of total; any other code is
    // shown raw.
    if (live != null) {
        InfoRow(
            StringResources.get(R.string.red_packet_status),
            when (live.status) {
                "open" -> StringResources.get(R.string.red_packet_progress, live.claimed, live.total)
                "done" -> StringResources.get(R.string.red_packet_all_claimed)
                "expired" -> StringResources.get(R.string.red_packet_expired_pending_refund)
                "refunded" -> StringResources.get(R.string.red_packet_refunded)
                else -> live.status
            },
        )
    }
}

/** Screen body that can be pulled to refresh, laid out inside the given padding. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableBody(
    scope: CoroutineScope,
    refreshing: MutableState<Boolean>,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    padding: PaddingValues,
) {
    PullToRefreshBox(
        isRefreshing = refreshing.value,
        onRefresh = remember(scope) {
            // Remembered per scope only, so the callback is rebuilt when scope changes but
            // otherwise keeps the states it first captured.
            com.valtatix.android.pairing.engine.domain.b_2(
                scope,
                refreshing,
                firstState,
                secondState,
                thirdState,
                7,
            ) as () -> Unit
        },
        modifier = Modifier.padding(padding),
        content = kotlinx.coroutines.channels.b_2(
            thirdState,
            firstState,
            secondState,
            9,
        ) as @Composable BoxScope.() -> Unit,
    )
}
