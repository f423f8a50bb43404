package app.wallet.ui3

import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.Chain
import app.chat.FilteredFetch
import app.chat.TokenInfo
import app.chat.TransactionFetcher
import app.chat.TxRecord
import app.chat.WalletSession
import app.resources.StringResources
import app.ui2.ThemeColors
import app.wallet.ui2.PreferenceUtils
import cc.solulu.wallet.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces HistoryScreensKt.kt composes and runs: the history screen's bar and list, a row's
// copy and explorer actions, and one chain's (or token's) transfer list.

/** The record's time in millis, under the name the row reads. */
val TxRecord.timestamp: Long? get() = timeMs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text(StringResources.get(R.string.transaction_history), color = ThemeColors.primaryText) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = StringResources.get(R.string.back), tint = ThemeColors.primaryText)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = ThemeColors.background),
    )
}

/**
 * Every chain's records, newest first as loaded; pull to load again: the first commit's
 * [app.wallet.ui2.RefreshableBody] (its refresh [refreshHistory], its list [HistoryRecords]).
 */
@Composable
fun HistoryContent(
    padding: PaddingValues, scope: CoroutineScope, historyError: MutableState<Boolean>,
    records: MutableState<List<TxRecord>>, incomplete: MutableState<Boolean>, loading: MutableState<Boolean>,
) = app.wallet.ui2.RefreshableBody(scope, loading, records, incomplete, historyError, padding)

/** The history's pull to refresh: every chain loaded again ([loadHistoryState]), a failure kept in [historyError]. */
fun refreshHistory(
    scope: CoroutineScope, loading: MutableState<Boolean>, records: MutableState<List<TxRecord>>,
    incomplete: MutableState<Boolean>, historyError: MutableState<Boolean>,
) {
    loading.value = true
    scope.launch {
        historyError.value = runCatching { loadHistoryState(records, incomplete, loading) }
            .onFailure { if (it is CancellationException) throw it }.isFailure
        loading.value = false
    }
}

/** The history's list: a note when it failed or some chains did, "no records" when empty, a row per record. */
@Composable
fun HistoryRecords(historyError: MutableState<Boolean>, records: MutableState<List<TxRecord>>, incomplete: MutableState<Boolean>) {
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        if (historyError.value || incomplete.value) {
            item {
                Text(
                    StringResources.get(if (historyError.value) R.string.couldn_t_load_records_pull_to else R.string.some_networks_failed_to_load),
                    modifier = Modifier.padding(vertical = 8.dp), color = ThemeColors.muted, fontSize = 12.sp,
                )
            }
        }
        if (records.value.isEmpty() && !historyError.value) {
            item {
                Text(StringResources.get(R.string.no_records_yet), modifier = Modifier.fillMaxWidth().padding(24.dp), color = ThemeColors.muted)
            }
        }
        items(records.value) { record -> TransactionRow(record = record, showChain = true) }
    }
}

/** Long press on a row: the hash to the clipboard. */
fun copyTransactionHash(record: TxRecord) {
    if (record.hash.isEmpty()) return
    val context = StringResources.appContext()
    PreferenceUtils.copyToClipboard(context, record.hash)
    Toast.makeText(context, StringResources.get(R.string.copied), Toast.LENGTH_SHORT).show()
}

/** A tap on a row: the transaction on its chain's block explorer. */
fun openOnChainDetails(uriHandler: UriHandler, record: TxRecord) {
    if (record.hash.isEmpty()) return
    runCatching { uriHandler.openUri(explorerPage(record.chain, address = false) + record.hash) }
}

/** [chain]'s block explorer page of a transaction, or of an address when [address] is set, less the hash or address. */
fun explorerPage(chain: Chain, address: Boolean): String {
    val (host, tx, account) = when (chain) {
        Chain.BITCOIN -> Triple("https://blockstream.info/", "tx/", "address/")
        Chain.ETHEREUM -> Triple("https://etherscan.io/", "tx/", "address/")
        Chain.SOLANA -> Triple("https://solscan.io/", "tx/", "account/")
        Chain.TRON -> Triple("https://tronscan.org/#/", "transaction/", "address/")
        Chain.BNB -> Triple("https://bscscan.com/", "tx/", "address/")
        Chain.POLYGON -> Triple("https://polygonscan.com/", "tx/", "address/")
        Chain.ARBITRUM -> Triple("https://arbiscan.io/", "tx/", "address/")
        Chain.OPTIMISM -> Triple("https://optimistic.etherscan.io/", "tx/", "address/")
        Chain.BASE -> Triple("https://basescan.org/", "tx/", "address/")
        Chain.AVALANCHE -> Triple("https://snowtrace.io/", "tx/", "address/")
    }
    return host + if (address) account else tx
}

/** One chain's records (one token's when [token] is set, through [FilteredFetch]) for the wallet's address there. */
suspend fun loadTransferHistory(
    chain: Chain, token: TokenInfo?, records: MutableState<List<TxRecord>>, historyError: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    loading.value = true
    historyError.value = null
    try {
        val address = WalletSession.getAddresses()[chain]
        val fetched = when {
            address.isNullOrEmpty() -> emptyList()
            token != null -> FilteredFetch(chain, token, address).run()
            else -> TransactionFetcher.fetchTransactionsSafely(chain, null, address)
        }
        if (fetched == null) historyError.value = StringResources.get(R.string.chain_history_unavailable) else records.value = fetched
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        historyError.value = StringResources.get(R.string.chain_history_unavailable)
    } finally {
        loading.value = false
    }
}
