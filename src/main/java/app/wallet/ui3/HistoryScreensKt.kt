/*
 * Shows wallet transaction history in two forms: an inline section for one chain and optional
 * token, and a full-screen scaffold that covers every registered chain. Each screen remembers its
 * own MutableState holders and starts a suspend loader from a LaunchedEffect. The loader writes
 * the records and then clears the loading flag, and recomposition then picks what to draw. Both
 * screens draw entries through TransactionRow, which turns one TxRecord into an icon, a label, a
 * hash-and-time line and a signed amount.
 */
package app.wallet.ui3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.Chain
import app.chat.ChainRegistry
import app.chat.Direction
import app.chat.TokenInfo
import app.chat.TransactionFetcher
import app.chat.TxRecord
import app.res.StringResources
import app.ui2.ThemeColors
import app.ui3.IncomingIcon
import app.ui3.OutgoingIcon
import app.util.getSwapHorizIcon
import cc.solulu.wallet.R
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.coroutineScope

/**
 * The pattern gives month-day followed by 24-hour hour:minute, with no year. The locale is read
 * once, when this top-level value is first initialised.
 */
val shortDateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

@Composable
fun showTransferHistory(
    chain: Chain,
    token: TokenInfo?,
    modifier: Modifier
) {
    // The three holders survive recomposition. Loading starts as true, so a spinner shows before
    // the first load has returned anything.
    val records = remember { mutableStateOf<List<TxRecord>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val historyError = remember { mutableStateOf<String?>(null) }

    // The effect is keyed on chain and token, so changing either one cancels the running load and
    // starts a new one. The holders are not cleared here before that call.
    LaunchedEffect(chain, token) {
        loadTransferHistory(chain, token, records, historyError, loading)
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = StringResources.getString(R.string.transfer_history),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
        Spacer(Modifier.height(4.dp))

        // The checks run in a fixed order: loading, then error, then empty, then list. An error
        // message therefore hides any records that are also present, and an empty list only shows
        // its hint once loading is false and no error is set.
        if (loading.value) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(24.dp)
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center).size(22.dp),
                    color = ThemeColors.accent,
                    strokeWidth = 2.dp
                )
            }
        } else if (historyError.value != null) {
            Text(
                text = historyError.value!!,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                color = ThemeColors.muted,
                fontSize = 12.sp
            )
        } else if (records.value.isEmpty()) {
            Text(
                text = StringResources.getString(R.string.no_records_yet),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                color = ThemeColors.muted,
                fontSize = 13.sp
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            ) {
                // The chain name is hidden because this section already belongs to a single chain.
                items(records.value) { r -> TransactionRow(record = r, showChain = false) }
            }
        }
    }
}

/**
 * Full-screen transaction history with a top bar that offers [onBack].
 */
@Composable
fun HistoryScaffold(
    onBack: () -> Unit
) {
    val records = remember { mutableStateOf<List<TxRecord>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    // The incomplete flag comes from the fetch result and is passed to the content. The Boolean
    // error flag is handed on as well, but the loader below never writes to it.
    val incomplete = remember { mutableStateOf(false) }
    val historyError = remember { mutableStateOf(false) }

    // This scope is tied to this composition and goes to the content so its callbacks can launch
    // work that is cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()

    // The Unit key runs the load once each time the scaffold enters composition, and it does not
    // run again on recomposition.
    LaunchedEffect(Unit) {
        loadHistoryState(records, incomplete, loading)
    }

    Scaffold(
        topBar = { HistoryTopBar(onBack = onBack) },
        containerColor = ThemeColors.background
    ) { p ->
        HistoryContent(p, coroutineScope, historyError, records, incomplete, loading)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TransactionRow(record: TxRecord, showChain: Boolean) {
    // This is a var because a long hash is shortened in place further down, before it joins the
    // detail line.
    var hash = record.hash
    val symbol = record.symbol
    val direction = record.direction
    val uriHandler = LocalUriHandler.current
    // The when covers all three Direction values, so the icon and its tint are always set. The
    // same colour also tints the circle behind the icon at 14% alpha.
    val (icon, color) = when (direction) {
        Direction.INCOMING -> Pair(IncomingIcon.get(), Color(0xFF4CAF50))
        Direction.OUTGOING -> Pair(OutgoingIcon.get(), ThemeColors.accent)
        Direction.SWAP -> Pair(getSwapHorizIcon(), ThemeColors.muted)
    }
    val dirLabel = when (direction) {
        Direction.INCOMING -> StringResources.getString(R.string.received, symbol)
        Direction.OUTGOING -> StringResources.getString(R.string.sent, symbol)
        Direction.SWAP -> StringResources.getString(R.string.on_chain_activity)
    }
    // Both handlers are remembered per record, and per URI handler for the tap action. Their
    // identity stays stable across recompositions as long as those keys stay the same.
    val onLongClick = remember(record) { { copyTransactionHash(record) } }
    val onClick = remember(record, uriHandler) { { openOnChainDetails(uriHandler, record) } }

    // The outer vertical padding comes before combinedClickable, so the 4dp gaps between cards do
    // not respond to touch. The card background and the inner padding do respond.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .background(ThemeColors.card, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(34.dp).background(color.copy(alpha = 0.14f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = color
            )
        }
        Spacer(Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = dirLabel,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                if (record.failed) {
                    Text(
                        text = StringResources.getString(R.string.failed),
                        color = Color(0xFFE57373),
                        fontSize = 10.sp
                    )
                }
                if (record.pending) {
                    Text(
                        text = StringResources.getString(R.string.pending),
                        color = Color(0xFFFFB74D),
                        fontSize = 10.sp
                    )
                }
            }
            val detailParts = ArrayList<String>()
            if (hash.length > 0) {
                // Long hashes are shown as head…tail
                if (hash.length > 14) {
                    hash = hash.take(8) + "\u2026" + hash.takeLast(6)
                }
                detailParts.add(hash)
            }
            val ts = record.timestamp
            // The timestamp is converted to Long and passed to Date, which reads it as
            // milliseconds since the epoch.
            if (ts != null) {
                val date = Date(ts.toLong())
                detailParts.add(shortDateFormat.format(date))
            }
            // The hint appears only when the record has neither a non-empty hash nor a timestamp.
            val detailText = if (detailParts.isEmpty()) StringResources.getString(R.string.tap_to_view_on_chain_details)
            else detailParts.joinToString(" · ")
            Text(
                text = detailText,
                color = ThemeColors.muted,
                fontSize = 11.sp,
                maxLines = 1
            )
        }
        Column(
            horizontalAlignment = Alignment.End
        ) {
            val amount = record.amount
            // A null amount shows a generic details label in place of a number.
            val amountText = if (amount == null) {
                StringResources.getString(R.string.details)
            } else {
                // Only incoming records get a plus sign. Outgoing and swap records both get a
                // minus sign.
                val sign = if (direction == Direction.INCOMING) "+" else "-"
                // The amount is truncated toward zero at 8 decimals. For example, 1.234567891
                // becomes 1.23456789, and 2.50000000 becomes 2.5. A value below 1e-8 truncates to
                // zero, which is set to scale 0 so it prints as "0". toPlainString prevents
                // exponent form, so 1000.00, which strips to 1E+3, prints as "1000".
                val disp = amount.setScale(8, RoundingMode.DOWN)
                    .let { s: BigDecimal -> if (s.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else s.stripTrailingZeros() }
                    .toPlainString()
                sign + disp
            }
            val amountColor = when (direction) {
                Direction.INCOMING -> Color(0xFF4CAF50)
                Direction.OUTGOING -> MaterialTheme.colorScheme.onSurface
                Direction.SWAP -> ThemeColors.muted
            }
            Text(
                text = amountText,
                color = amountColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // When showChain is true, the chain's display name is added under the amount, which is
            // useful when a list mixes chains.
            if (showChain) {
                Text(
                    text = record.chain.displayName,
                    color = ThemeColors.muted,
                    fontSize = 10.sp
                )
            }
        }
    }
}

/**
 * Fetches history for every chain that ChainRegistry returns and copies the result into the
 * caller's holders. If the fetch throws, none of the assignments below run, so loading stays true
 * and the spinner keeps showing.
 */
suspend fun loadHistoryState(
    records: MutableState<List<TxRecord>>,
    incomplete: MutableState<Boolean>,
    loading: MutableState<Boolean>
) {
    val chains = ChainRegistry.all()
    // coroutineScope returns only after its block and any children started in that scope have
    // finished, and it rethrows their failure to this caller.
    val result = coroutineScope {
        TransactionFetcher.loadAll(chains)
    }
    // Records and incomplete are written before loading is cleared. By the time the spinner gives
    // way, the data it was waiting for is already in place.
    records.value = result.records
    incomplete.value = result.incomplete
    loading.value = false
}
