package app.wallet.ui3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.mutableStateOf
import app.chat.AssetBalance
import app.navigation.AssetDetailBody
import app.chat.Chain
import app.chat.ChatRepository
import app.chat.RedPacketContract
import app.chat.CustomTokenStore
import app.chat.TokenMetadata
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces WalletScreens.kt composes and runs: the asset list, its card and remove dialog, the
// asset detail, and the token look-up form (ReceiveScreen).

@Composable
fun ContentSheetRow(icon: ImageVector, label: String, enabled: Boolean) {
    Row(
        Modifier.padding(horizontal = 16.dp, vertical = 14.dp).alpha(if (enabled) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = ThemeColors.primaryText)
        Spacer(Modifier.width(12.dp))
        Text(label, color = ThemeColors.primaryText, fontSize = 15.sp)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BackTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title, color = ThemeColors.primaryText) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = StringResources.get(R.string.back), tint = ThemeColors.primaryText)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = ThemeColors.background),
    )
}

@Composable
fun ReceiveTopBar(onBack: () -> Unit) = BackTopBar(StringResources.get(R.string.query_token_info), onBack)

/**
 * The look-up form: AddTokenScreen's content on ReceiveScreen's states (the token found is its
 * metadata; the dialog flag is the adding flag, the loading flag the searching one).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReceiveContent(
    padding: PaddingValues, list: List<Chain>, scope: CoroutineScope, menuExpanded: MutableState<Boolean>,
    chainState: MutableState<Chain>, error: MutableState<String?>, result: MutableState<Any?>,
    loading: MutableState<Boolean>, address: MutableState<String>, scanning: MutableState<Boolean>,
    dialogVisible: MutableState<Boolean>,
) = AddTokenScreen(
    list, scope, menuExpanded, chainState, result as MutableState<TokenMetadata?>, error, dialogVisible, address, scanning, loading,
).invoke(padding)

/**
 * Looks up the token at [contract] on the chosen chain (CustomTokenStore.fetchMetadata):
 * [resultState] gets its metadata, any failure reads "token not found".
 */
suspend fun resolveTokenContract(
    contract: String, chainState: MutableState<Chain>, resultState: MutableState<Any?>,
    errorState: MutableState<String?>, loadingState: MutableState<Boolean>,
) {
    try {
        resultState.value = CustomTokenStore.fetchMetadata(Chain.entries, chainState.value, contract)
        errorState.value = null
    } catch (e: Exception) {
        errorState.value = StringResources.get(R.string.token_not_found)
    } finally {
        loadingState.value = false
    }
}

@Composable
fun AssetDetailTopBar(asset: AssetBalance, onBack: () -> Unit) = BackTopBar(asset.name, onBack)

/** The asset detail's body: AssetDetailBody, its callbacks turned back into the asset. */
@Composable
fun AssetDetailContent(
    padding: PaddingValues, asset: AssetBalance, onReceive: (AssetBalance) -> Unit, transferSupported: Boolean,
    onSend: (AssetBalance, String) -> Unit,
) = AssetDetailBody(asset, { onReceive(asset) }, { _, token -> onSend(asset, token.orEmpty()) }, transferSupported, padding)

/** An asset card's content: the balance row (TokenBalanceContent). */
@Composable
fun AssetCardContent(asset: AssetBalance) = TokenBalanceContent(asset)

/** The assets tab: the total, the add-token button ([onAddToken]), then one card per asset; a long press asks to remove it. */
@Composable
fun AssetListContent(
    onAddToken: () -> Unit, onBack: () -> Unit, balance: BigDecimal, onAssetClick: (AssetBalance) -> Unit,
    status: MutableState<Boolean>, selectedAsset: MutableState<AssetBalance?>,
) {
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        assetListItems(onAddToken, balance, onAssetClick, status, selectedAsset)
    }
}

/**
 * The assets tab's list items (AssetListContent's; the lowered asset list, PairingScreenLambda kind
 * 5, fills its list with them through `dao.o` kind 2).
 */
fun LazyListScope.assetListItems(
    onAddToken: () -> Unit, balance: BigDecimal, onAssetClick: (AssetBalance) -> Unit,
    status: MutableState<Boolean>, selectedAsset: MutableState<AssetBalance?>,
) {
    item {
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(StringResources.get(R.string.total_assets), color = ThemeColors.secondaryText, fontSize = 13.sp)
                Text(RedPacketContract.formatUsd(balance), color = ThemeColors.primaryText, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            }
            IconButton(onClick = onAddToken) {
                Icon(Icons.Filled.Add, contentDescription = StringResources.get(R.string.add_token), tint = ThemeColors.primaryText)
            }
        }
        if (status.value) CircularProgressIndicator(Modifier.padding(8.dp).size(20.dp), strokeWidth = 2.dp)
    }
    items(TokenListLoader.getTokens(), key = { it.assetId }) { asset ->
        AssetCard(asset, onAssetClick = { onAssetClick(asset) }, onLongPress = { selectedAsset.value = asset })
    }
}

@Composable
fun AssetDialogConfirm(selected: AssetBalance, selectedAsset: MutableState<AssetBalance?>) =
    TextButton(onClick = RemoveTokenAction(selected, selectedAsset)) { Text(StringResources.get(R.string.remove)) }

@Composable
fun AssetDialogDismiss(selectedAsset: MutableState<AssetBalance?>) =
    TextButton(onClick = { selectedAsset.value = null }) { Text(StringResources.get(R.string.cancel)) }

@Composable
fun AssetDialogText(selected: AssetBalance) =
    Text("${StringResources.get(R.string.remove_token)}: ${selected.symbol} (${selected.chain.displayName})")

/** The first load of the list: balances of every chain, then the tokens; [status] is cleared when done. */
suspend fun loadTokens(context: Context, lifecycleOwner: LifecycleOwner, status: MutableState<Boolean>) =
    StartupCheckTask(context, status).run()

/** Reloads the balances each time the screen comes back to the front. */
fun assetRefreshObserver(scope: CoroutineScope, context: Context) = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) scope.launch { runCatching { TokenListLoader.loadTokens(context) } }
}

/** After a new transfer event, reloads the balances a few times while it confirms. */
suspend fun onEventCountChanged(context: Context, count: Int) = BalancePollingLoop(mutableStateOf(count), context).run()

/** While a sync is asked for, reloads the balances once. */
suspend fun onSyncStatusChanged(context: Context, active: Boolean) = TokenRefreshTask(mutableStateOf(active), context).run()

/** Pull to refresh. */
fun refreshAssets(scope: CoroutineScope, refreshing: MutableState<Boolean>, context: Context) {
    refreshing.value = true
    scope.launch {
        try {
            runCatching { TokenListLoader.loadTokens(context) }
        } finally {
            refreshing.value = false
        }
    }
}
