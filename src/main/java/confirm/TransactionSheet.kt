/*
 * Builds a transaction's details from `TransactionDetailsContent`, then shows them in an
 * `AlertDialog` with Confirm and Reject buttons. Both Reject and dismissing the dialog call
 * `onReject`.
 */
package confirm

import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.signing.TransactionDetailsContent
import app.signing.TxRequest
import cc.solulu.wallet.R
import theme.dialogBackground

/**
 * The dApp browser's transaction confirmation: what [transaction] does for [siteName] at [url]
 * (the wallet-connection screens' details, on the transaction's chain), then confirm or reject;
 * dismissing rejects.
 */
@Composable
fun TransactionSheet(
    transaction: TxRequest,
    siteName: String,
    url: String,
    domainUnverified: Boolean,
    onConfirm: () -> Unit,
    onReject: () -> Unit,
) {
    // When no chain is found, the details get an empty chain name and the symbol "ETH".
    val chain = transaction.findChain()
    // Only the host of `url` is passed on, not its path or query. A URL without a host passes an
    // empty string.
    val details = TransactionDetailsContent(
        siteName, Uri.parse(url).host.orEmpty(), domainUnverified, transaction,
        chain?.displayName.orEmpty(), chain?.symbol ?: "ETH",
    )
    // The details are invoked inside the dialog's text slot with the current composer and 0 as
    // their changed flags.
    AlertDialog(
        onDismissRequest = onReject,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onReject) { Text(stringResource(R.string.reject)) } },
        title = { Text(stringResource(R.string.confirm_transaction)) },
        text = { details(currentComposer, 0) },
        containerColor = dialogBackground(),
    )
}
