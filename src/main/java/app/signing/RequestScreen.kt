/*
 * Shows the pending WalletConnect request held in WalletConnectHandler.state as a dialog, choosing
 * the dialog by the request's subtype. Each confirm or dismiss action hands the request back to
 * WalletConnectHandler to approve, sign or reject it. Signing and approval run inside coroutines
 * from a scope remembered by the composition, while rejections are called directly. Whenever a
 * site fails verification, its URL or name is drawn in the theme's error color. The wrapper with
 * the changed flags and composer casts the composable lambda to a plain two-argument function so
 * that Java code can invoke it.
 */
package app.signing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.chat.Chain
import app.chat.WalletSession
import app.res.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.launch
import wallet.signing.SignRequestUtils

/** [RequestScreen] in the form its Java callers (AppScreens, ComposeContent) call: changed flags, composer. */
@Suppress("UNCHECKED_CAST")
fun RequestScreen(changed: Int, composer: Composer) {
    (@Composable { RequestScreen() } as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

@Composable
fun RequestScreen() {
    // Null when the context is not a MainActivity; the null is passed on unchanged to the signing
    // and approval calls.
    val activity = LocalContext.current as? MainActivity
    // Coroutines launched from this scope are cancelled when RequestScreen leaves the composition.
    val scope = rememberCoroutineScope()
    // Collecting the state recomposes the screen on each change; a null request returns early and
    // draws no dialog.
    val request = WalletConnectHandler.state.collectAsState().value ?: return

    when (request) {
        is DialogActionCallback -> {
            // A blank proposal name falls back to the URL, so a site with name "" is shown by its
            // URL.
            val name = request.proposal.name.ifBlank { request.proposal.url }
            // Only a validation whose enum name is exactly "VALID" counts as verified; any other
            // result sets showWarning.
            val verified = request.verifyContext.validation.name == "VALID"
            RequestDialog(
                title = StringResources.getString(R.string.requests_to_connect_your_wallet),
                siteName = name,
                siteUrl = request.proposal.url,
                showWarning = !verified,
                description = StringResources.getString(R.string.the_site_will_see_your_ethereum_2),
                detail = WalletSession.chainAddresses()[Chain.ETHEREUM] ?: "",
                confirmLabel = StringResources.getString(R.string.connect),
                onConfirm = { WalletConnectHandler.approveSession(request) },
                onDismiss = { WalletConnectHandler.rejectSession(request) },
            )
        }
        is PersonalSignState -> {
            // A missing peerMetaData gives the unknown_site label here and an empty URL below.
            val name = request.sessionRequest.peerMetaData?.name ?: StringResources.getString(R.string.unknown_site)
            val verified = request.verifyContext.validation.name == "VALID"
            // The value from requestTitle is shown only after SignRequestUtils.decodeHexMessage
            // has converted it.
            val hex = WalletConnectHandler.requestTitle(request.sessionRequest)
            RequestDialog(
                title = StringResources.getString(R.string.signature_request),
                siteName = name,
                siteUrl = request.sessionRequest.peerMetaData?.url ?: "",
                showWarning = !verified,
                description = StringResources.getString(R.string.signing_proves_to_the_site_that),
                detail = SignRequestUtils.decodeHexMessage(hex),
                confirmLabel = StringResources.getString(R.string.sign),
                onConfirm = { scope.launch { WalletConnectHandler.signAndRespond(activity, request) } },
                onDismiss = { WalletConnectHandler.rejectRequest(request) },
            )
        }
        is MicStateTask -> {
            val name = request.sessionRequest.peerMetaData?.name ?: StringResources.getString(R.string.unknown_site)
            val verified = request.verifyContext.validation.name == "VALID"
            // Tapping outside, pressing back and Cancel all call rejectPincodeDeeplink; only OK
            // launches approvePincodeDeeplink.
            AlertDialog(
                onDismissRequest = { WalletConnectHandler.rejectPincodeDeeplink(request) },
                confirmButton = {
                    TextButton(onClick = { scope.launch { WalletConnectHandler.approvePincodeDeeplink(activity, request) } }) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { WalletConnectHandler.rejectPincodeDeeplink(request) }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
                title = { Text("Wallet connection") },
                text = {
                    Text(name, color = if (verified) Color.Unspecified else MaterialTheme.colorScheme.error)
                },
            )
        }
        is BindContinuation -> {
            val name = request.sessionRequest.peerMetaData?.name ?: StringResources.getString(R.string.unknown_site)
            val verified = request.verifyContext.validation.name == "VALID"
            // Transaction requests use ShowConfirmDialog, which receives the transaction itself
            // rather than a text detail.
            ShowConfirmDialog(
                tx = request.transaction,
                siteName = name,
                siteUrl = request.sessionRequest.peerMetaData?.url ?: "",
                showWarning = !verified,
                onConfirm = { scope.launch { WalletConnectHandler.signAndRespond(activity, request) } },
                onDismiss = { WalletConnectHandler.rejectRequest(request) },
            )
        }
        is SiteNameState -> {
            // Cannot be dismissed by tapping outside
            AlertDialog(
                onDismissRequest = {},
                confirmButton = { TransferErrorLambda(request, 1).invoke(currentComposer, 0) },
                title = {},
                text = { TransferErrorLambda(request, 0).invoke(currentComposer, 0) },
                containerColor = ThemeColors.dialogBackground(),
            )
        }
    }
}

// Confirmation dialog shown for a pending WalletConnect request.
@Composable
fun RequestDialog(
    title: String,
    siteName: String,
    siteUrl: String,
    showWarning: Boolean,
    description: String,
    detail: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Cancel, back and tapping outside all lead to onDismiss, so each of them rejects the request.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(confirmLabel)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(title) },
        text = {
            Column {
                Text(siteName)
                // Only the URL line changes color with showWarning; the name, description and
                // detail lines keep the default color.
                Text(siteUrl, color = if (showWarning) MaterialTheme.colorScheme.error else Color.Unspecified)
                Text(description)
                // May be an empty line, for example when no Ethereum address is available for a
                // connection request.
                Text(detail)
            }
        },
        containerColor = ThemeColors.dialogBackground(),
    )
}
