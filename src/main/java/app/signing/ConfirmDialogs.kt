package app.signing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The transaction confirmation sheet in the readable form RequestScreen calls: the lowered
 * [ShowConfirmDialog] with the composition's composer (the site URL is its domain line, the
 * warning its unverified flag, dismissing rejects).
 */
@Composable
fun ShowConfirmDialog(
    tx: TxRequest,
    siteName: String,
    siteUrl: String,
    showWarning: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = ShowConfirmDialog(tx, siteName, siteUrl, showWarning, onConfirm, onDismiss, currentComposer as c2.r_2, 0)
