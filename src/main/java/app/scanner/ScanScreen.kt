package app.scanner

import androidx.compose.runtime.Composable
import wallet.signing.QrScanScreen

/** The wallet's scanner under the name the token look-up calls: [QrScanScreen] with its title. */
@Composable
fun ScanScreen(onScanned: (String) -> Unit, onClose: () -> Unit, accepts: (String) -> Boolean, titleRes: Int) =
    QrScanScreen(onScanned, onClose, accepts, titleRes)
