/*
 * Renders a transfer form for one chain and an optional token. It resolves both from the ids,
 * reads the held balance, and keeps the address, amount, fee, submission, error and result in
 * remembered state. Send is enabled only when the address parses for the chain's coin type, the
 * amount is positive and within balance, a fee has loaded and no send is running. Clicking Send
 * hands every state holder to TransferLaunchAction. A QR scanner can take over the screen to fill
 * the address, and a non-null result opens a dialog whose closing leaves the screen.
 */
package app.transfer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.ui2.ScreenBackgroundColor

import cc.solulu.wallet.MainActivity

import com.trustwallet.core.AnyAddress

import java.math.BigDecimal

import app.chat.Chain
import app.chat.FeeEstimate
import app.chat.StableTokenInfo
import app.chat.TokenStore

import wallet.signing.QrScannerScreen

import app.wallet.ui3.TokenListLoader

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransferScreen(chainId: String?, tokenId: String?, onBack: () -> Unit) {
    // An unknown or null chainId makes the screen draw nothing.
    val chain = Chain.entries.firstOrNull { it.id == chainId } ?: return
    // Stored tokens come before the known ones, so on a shared lookup key the stored entry wins. A
    // null or unmatched id leaves token null, and the chain's own coin is used.
    val token = tokenId?.let { id ->
        (TokenStore.loadTokens() + StableTokenInfo.knownTokens).firstOrNull { it.lookupKey() == id }
    }
    val tokenSymbol = token?.symbol ?: chain.symbol

    // Get balance from TokenListLoader
    val balance = TokenListLoader.getTokens().firstOrNull {
        // With no token, this matches the entry whose token is null. With no matching entry the
        // balance is zero, so every amount fails the balance check.
        it.chain == chain && it.token?.lookupKey() == token?.lookupKey()
    }?.amount ?: BigDecimal.ZERO

    val context = LocalContext.current
    // Null when the context is not a MainActivity; it is passed on unchanged.
    val activity = context as? MainActivity
    val scope = rememberCoroutineScope()

    // Form state
    val addressField = remember { mutableStateOf("") }
    val amountField = remember { mutableStateOf("") }
    val feeEstimate = remember { mutableStateOf<FeeEstimate?>(null) }
    val submitting = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val resultMessage = remember { mutableStateOf<String?>(null) }
    val showScanner = remember { mutableStateOf(false) }

    // The scanner replaces the whole screen while it is open
    if (showScanner.value) {
        QrScannerScreen(
            { scanned: String ->
                addressField.value = scanned
                // Clears the error just as typing in the address field does.
                errorMessage.value = null
                showScanner.value = false
            },
            { showScanner.value = false },
            { scanned: String ->
                runCatching { AnyAddress(scanned, chain.coinType) }.isSuccess
            }
        )
        // While scanning, the fee effect below leaves composition, so it is started again and
        // reloads the fee when the scanner closes.
        return
    }

    LaunchedEffect(chain, token) {
        // Keyed on chain and token, so the estimate reloads when either changes. Until the first
        // load returns, the value is null and Send stays disabled.
        feeEstimate.value = FeeEstimate.load(chain, token)
    }

    // Compute Next button enabled state
    val addressValid = if (addressField.value.isNotEmpty()) {
        val address = addressField.value
        // AnyAddress throws on text that is not an address for the coin type, and runCatching
        // turns that into false.
        runCatching {
            AnyAddress(address, chain.coinType)
            true
        }.getOrDefault(false)
    } else {
        false
    }
    // Non-numeric text gives null. For example, with a balance of 1.5, the values 0.2 and 1.5
    // pass, while 0, -1 and 1.6 fail.
    val amount = amountField.value.toBigDecimalOrNull()
    val amountValid = amount != null && amount > BigDecimal.ZERO && amount <= balance
    // Including submitting keeps a second click from starting another send while one is running.
    val nextEnabled = addressValid && amountValid && feeEstimate.value != null && !submitting.value

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(tokenSymbol) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = ScreenBackgroundColor
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            OutlinedTextField(
                value = addressField.value,
                onValueChange = {
                    addressField.value = it
                    errorMessage.value = null
                },
                label = { Text("Address") },
                isError = addressField.value.isNotEmpty() && !addressValid,
                trailingIcon = {
                    TextButton(onClick = { showScanner.value = true }) {
                        Text("Scan")
                    }
                }
            )
            OutlinedTextField(
                value = amountField.value,
                onValueChange = { amountField.value = it },
                label = { Text("Amount") }
            )
            // toPlainString shows small amounts such as 1E-7 as 0.0000001 rather than in exponent
            // form.
            Text("${balance.toPlainString()} $tokenSymbol")
            errorMessage.value?.let { Text(it) }
            // A new action is built on each recomposition. It holds the state holders, so a click
            // always sees the latest form values.
            Button(
                onClick = TransferLaunchAction(
                    scope,
                    activity,
                    context,
                    tokenSymbol,
                    addressField,
                    amountField,
                    feeEstimate,
                    chain,
                    token,
                    submitting,
                    errorMessage,
                    resultMessage
                ),
                enabled = nextEnabled
            ) {
                Text("Send")
            }
        }
    }

    // Result of a submitted transfer; closing it leaves the screen
    val result = resultMessage.value
    // Both dismissal paths clear the result before calling onBack, so the dialog does not reappear
    // if the screen stays composed.
    if (result != null) {
        AlertDialog(
            onDismissRequest = {
                resultMessage.value = null
                onBack()
            },
            confirmButton = {
                TextButton(onClick = {
                    resultMessage.value = null
                    onBack()
                }) {
                    Text("OK")
                }
            },
            icon = { Icon(Icons.Filled.CheckCircle, contentDescription = null) },
            title = { Text(chain.symbol) },
            text = { Text(result) },
            containerColor = ScreenBackgroundColor
        )
    }
}

/** The back arrow of the transfer screen's top bar, as the lowered top bars read it (ScreenContentLambda2's last kind). */
@JvmField
val backIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
