/*
 * Builds the wallet's Compose screens: a receive flow that checks a typed or scanned address
 * against a chosen chain, an asset detail screen, the asset icon and card, and the asset list with
 * its total value. ReceiveScreen keeps all its state in remembered MutableState holders and hands
 * them to ReceiveContent or to validateAddress, which writes results back into the same holders so
 * recomposition shows them. While scanning is true the whole receive screen is swapped for
 * ScanScreen. AssetListScreen reads tokens from TokenListLoader, starts loading once, attaches a
 * lifecycle observer for refreshes, and opens a dialog when selectedAsset is set.
 */
package app.wallet.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chat.AssetBalance
import app.chat.Chain
import app.chat.MediaState
import app.chat.SyncStatus
import app.chat.parseAddressUri
import app.scanner.ScanScreen
import app.ui2.ThemeColors
import app.util.Strings
import app.wallet.ui2.TextButtonContent
import cc.solulu.wallet.R
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Composable lambda singletons shared with other screens.
val backgroundLambda = composableLambdaInstance(-674373290, false, ContentLambda(0))

val topBarLambda = composableLambdaInstance(524853591, false, ContentLambda(1))

val contentLambda = composableLambdaInstance(511764863, false, ContentLambda(2))

val dialogLambda = composableLambdaInstance(-974997419, false, ContentLambda(3))

val iconLambda = composableLambdaInstance(946316917, false, ContentLambda(4))

val rowLambda = composableLambdaInstance(-557521388, false, ContentLambda(5))

val footerLambda = composableLambdaInstance(306295381, false, ContentLambda(6))

/**
 * Unlike its neighbours, this one wraps TextButtonContent(29) rather than a ContentLambda.
 */
val balanceLambda = composableLambdaInstance(-26731521, false, TextButtonContent(29))

val headerLambda = composableLambdaInstance(-1691897484, false, ContentLambda(7))

val dividerLambda = composableLambdaInstance(-984433379, false, ContentLambda(8))

/**
 * The three WalletButtonLambdas indices 0, 1 and 2 back actionLambda, sheetLambda and
 * buttonLambda.
 */
val actionLambda = composableLambdaInstance(-281044963, false, WalletButtonLambdas(0))

val sheetLambda = composableLambdaInstance(2030315409, false, WalletButtonLambdas(1))

val buttonLambda = composableLambdaInstance(2049856531, false, WalletButtonLambdas(2))

/**
 * spacerLambda is also used as the title slot of the asset dialog in AssetListScreen.
 */
val spacerLambda = composableLambdaInstance(706564056, false, ContentLambda(9))

val emptyStateLambda = composableLambdaInstance(-709076783, false, ContentLambda(10))

@Composable
fun ContentSheet(label: String, icon: ImageVector, modifier: Modifier, enabled: Boolean = true, onDismiss: () -> Unit
) {
    // The whole surface is the click target; when enabled is false the click is ignored, and the
    // same flag goes to ContentSheetRow.
    Surface(
        modifier = modifier.clickable(enabled = enabled, onClick = onDismiss),
        shape = RoundedCornerShape(16),
        color = ThemeColors.card,
    ) {
        ContentSheetRow(icon, label, enabled)
    }
}

@Composable
fun ReceiveScreen(onBack: () -> Unit) {
    val scope: CoroutineScope = rememberCoroutineScope()
    // Built once per composition: every EVM chain plus TRON and SOLANA, in Chain.entries order; it
    // is both the set of choices and the set parseAddressUri may match against.
    val list = remember {
        val supported: MutableList<Chain> = ArrayList<Chain>()
        for (chain in Chain.entries) {
            if (chain.isEvm() || chain == Chain.TRON || chain == Chain.SOLANA) {
                supported.add(chain)
            }
        }
        return@remember supported
    }
    // Starts on ETHEREUM; validateAddress may overwrite it when a pasted or scanned URI names a
    // chain.
    val chainState = remember {
        mutableStateOf(Chain.ETHEREUM)
    }
    val menuExpanded = remember {
        mutableStateOf(false)
    }
    val address = remember {
        mutableStateOf("")
    }
    val error = remember {
        mutableStateOf<String?>(null)
    }
    val dialogVisible = remember {
        mutableStateOf(false)
    }
    val result = remember {
        mutableStateOf<Any?>(null)
    }
    val loading = remember {
        mutableStateOf(false)
    }
    val scanning = remember {
        mutableStateOf(false)
    }
    // The scaffold is not composed while scanning; both the scan and cancel callbacks set scanning
    // back to false, which brings it back with its remembered state intact.
    if (scanning.value) {
        // Keyed on list and scope so the lambda is rebuilt only if those change; it copies the
        // scanned text into address and runs the same validation as manual entry.
        val onScanned: (String) -> Unit = remember(list, scope) {
            { scanned: String ->
                scanning.value = false
                address.value = scanned
                validateAddress(
                    list,
                    scope,
                    address,
                    chainState,
                    error,
                    loading,
                    result,
                )
            }
        }
        // Lets ScanScreen reject codes that parseAddressUri cannot map to one of the supported
        // chains.
        val acceptsScan: (String) -> Boolean = remember(list) {
            { scanned: String ->
                parseAddressUri(scanned, list) != null
            }
        }
        ScanScreen(onScanned, { scanning.value = false }, acceptsScan, R.string.scan_token_contract)
    } else {
        Scaffold(
            topBar = { ReceiveTopBar(onBack) },
            containerColor = ThemeColors.background,
        ) { padding ->
            ReceiveContent(
                padding, list, scope, menuExpanded, chainState, error, result, loading, address, scanning,
                dialogVisible
            )
        }
    }
}

/**
 * Not a suspend function: it may rewrite chain and address from a URI, trims and checks the
 * address shape for the current chain, then either launches resolveTokenContract on the given
 * scope or writes a format error, so it can be called straight from a UI callback.
 */
fun validateAddress(list: List<Chain>, coroutineScope: CoroutineScope, addressState: MutableState<String>,
    chainState: MutableState<Chain>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
    resultState: MutableState<Any?>,
) {
    // A URI-style input may carry its own chain next to the address.
    if (addressState.value.contains(':') || addressState.value.contains('@')) {
        // When parsing returns null the input is left as typed and checked below; a parsed result
        // without a chain keeps the current chain selection.
        parseAddressUri(addressState.value, list)?.let {
            val chain = it.chain
            if (chain != null) {
                chainState.value = chain
            }
            addressState.value = it.address
        }
    }
    // Only this trimmed copy is checked and sent on; addressState itself keeps any surrounding
    // spaces.
    val obj = addressState.value.trim()
    // Format check per chain before resolving the address.
    val valid = when (chainState.value) {
        Chain.TRON -> {
            // Example: "T" followed by 33 characters (length 34) passes; a 29-character string
            // starting with "T" fails.
            if (obj.startsWith("T") && obj.length >= 30) {
                true
            } else {
                false
            }
        }

        Chain.SOLANA -> {
            // Any string of 32 or more characters passes unless it begins with "0x", so a
            // 42-character EVM address entered while SOLANA is selected is rejected.
            if (obj.length >= 32) {
                if (obj.startsWith("0x")) {
                    false
                } else true

            } else {
                false
            }
        }

        else -> {
            // Every other chain needs exactly 42 characters starting with "0x", that is "0x" plus
            // 40 characters.
            if (obj.length != 42 || !obj.startsWith("0x")) {
                false
            } else true

        }
    }
    if (valid) {
        // Loading is raised before the coroutine starts so progress shows at once;
        // resolveTokenContract receives the result, error and loading holders to fill in.
        loadingState.value = true
        coroutineScope.launch {
            resolveTokenContract(obj, chainState, resultState, errorState, loadingState)
        }
    } else {
        errorState.value = Strings.get(R.string.addr_format_mismatch)
    }
}

@Composable
fun AssetDetailScreen(assetId: String, onBack: () -> Unit, onReceive: (AssetBalance) -> Unit, onSend: (AssetBalance, String) -> Unit) {
    // If no loaded token has this assetId the composable returns without drawing anything.
    val asset: AssetBalance = TokenListLoader.getTokens().firstOrNull { it.assetId == assetId } ?: return
    val chain = asset.chain
    // Worked cases: an EVM chain gives true with or without a token; TRON gives true either way;
    // SOLANA gives true only for the native asset (token null) and false for a Solana token; any
    // other chain gives false.
    val transferSupported = (chain.isEvm()
            || chain === Chain.SOLANA
            || chain === Chain.TRON)
            && (asset.token == null || chain.isEvm() || chain === Chain.TRON)
    Scaffold(
        topBar = { AssetDetailTopBar(asset, onBack) },
        containerColor = ThemeColors.background,
    ) { padding ->
        AssetDetailContent(padding, asset, onReceive, transferSupported, onSend)
    }
}

@Composable
fun AssetIcon(asset: AssetBalance, size: Int = 40) {
    val assetChain = asset.chain
    val token = asset.token
    // Inside token.run, chain is the token's own chain; a symbol such as "USDT" or "USDC.e" picks
    // the coin icon by prefix, any other token uses its chain's icon, and a native asset uses the
    // asset chain icon.
    val chainIcon = when {
        token != null -> token.run {
            when {

                symbol.startsWith("USDT") -> R.drawable.coin_usdt
                symbol.startsWith("USDC") -> R.drawable.coin_usdc

                else -> chain.iconRes
            }
        }

        else -> assetChain.iconRes
    }
    Box(
        modifier = Modifier.size(size.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(chainIcon),
            contentDescription = asset.name,
            modifier = Modifier.size(size.dp).clip(CircleShape),
        )
        // With the default size 40 the badge is 16.8 dp; clipping, filling with the background
        // colour, padding 1 dp and clipping again draws a thin ring around the chain icon.
        if (token != null) {
            // Chain badge in the corner of a token icon.
            Image(
                painter = painterResource(assetChain.iconRes),
                contentDescription = assetChain.displayName,
                modifier = Modifier
                    .size((size * 0.42).dp)
                    .align(Alignment.BottomEnd)
                    .clip(CircleShape)
                    .background(ThemeColors.background, CircleShape)
                    .padding(1.dp)
                    .clip(CircleShape),
            )
        }
    }

}

@Composable
fun AssetCard(asset: AssetBalance, onAssetClick: () -> Unit, onLongPress: () -> Unit)
{
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .combinedClickable(onLongClick = onLongPress, onClick = onAssetClick),
        shape = RoundedCornerShape(14),
        color = ThemeColors.card,
    ) {
        AssetCardContent(asset)
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetListScreen(
    onAssetClick: (AssetBalance) -> Unit,
    onBack: () -> Unit,
    onLongPress: () -> Unit,
) {
    val context = LocalContext.current
    // True while TokenListLoader has not yet loaded; the same holder is passed to loadTokens and
    // AssetListContent.
    val status = remember {
        mutableStateOf(!TokenListLoader.loadedFlag.value)
    }
    val refreshing = remember {
        mutableStateOf(false)
    }
    val scope: CoroutineScope = rememberCoroutineScope()
    val selectedAsset = remember {
        mutableStateOf<AssetBalance?>(null)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so loadTokens runs once when the screen enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        loadTokens(context, lifecycleOwner, status)
    }
    // The observer is removed on dispose or when lifecycleOwner changes, so a restarted effect
    // does not leave two observers attached.
    DisposableEffect(lifecycleOwner) {
        val observer = assetRefreshObserver(scope, context)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    val eventCount = MediaState.currentState.collectAsState()
    // Each new value of MediaState.currentState restarts this effect, so the handler runs once per
    // change; the sync flag below works the same way.
    LaunchedEffect(eventCount.value) {
        onEventCountChanged(context, eventCount.value as Int)
    }
    val syncActive = SyncStatus.active.collectAsState()
    LaunchedEffect(syncActive.value) {
        onSyncStatusChanged(context, syncActive.value)
    }
    // Summed with BigDecimal so values such as 1.50 + 2.25 give exactly 3.75; an empty list gives
    // ZERO, and the total is recomputed on every recomposition.
    val assets = TokenListLoader.getTokens()
    var balance = BigDecimal.ZERO
    assets.forEach { asset ->
        balance = balance.add(asset.totalValue)
    }
    // The pull indicator follows refreshing, which refreshAssets receives together with scope and
    // context.
    PullToRefreshBox(
        isRefreshing = refreshing.value,
        onRefresh = { refreshAssets(scope, refreshing, context) },
    ) {
        AssetListContent(onLongPress, onBack, balance, onAssetClick, status, selectedAsset)
    }

    // Copying selectedAsset to a local gives the dialog lambdas a non-null value; dismissing sets
    // the holder back to null, which removes the dialog.
    val selected = selectedAsset.value
    if (selected != null) {
        AlertDialog(
            onDismissRequest = {
                selectedAsset.value = null
            },
            confirmButton = { AssetDialogConfirm(selected, selectedAsset) },
            dismissButton = { AssetDialogDismiss(selectedAsset) },
            title = spacerLambda as @Composable () -> Unit,
            text = { AssetDialogText(selected) },
            containerColor = ThemeColors.background,
        )
    }
}
