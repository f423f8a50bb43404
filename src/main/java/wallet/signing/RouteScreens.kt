package wallet.signing

import androidx.compose.runtime.Composable
import app.lab.SelectorFunction
import app.wallet.ui3.ChatDiscoverRouteScreen

/** The Discover tab as the route table (NavRouteContent's route 0) composes it: pages opened by [onOpenUrl], the wallet scanner by [onScan]. */
@Composable
fun ActionSheet(onOpenUrl: (String, String) -> Unit, onScan: () -> Unit) = ChatDiscoverRouteScreen(onOpenUrl, onScan)

/**
 * [QrScanScreen] as the route table's scanners call it: [parse] (a SelectorFunction kind) turns the
 * text read into the value handed to [onScanned]; text it gives null for is ignored.
 */
@Composable
fun QrScanScreen(onScanned: (String) -> Unit, onClose: () -> Unit, parse: SelectorFunction, titleRes: Int, messageRes: Int? = null) =
    QrScanScreen({ onScanned(parse(it) as String) }, onClose, { parse(it) != null }, titleRes, messageRes)
