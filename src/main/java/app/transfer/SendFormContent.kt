/*
 * Builds the send screen body as a composable lambda that takes padding from an enclosing layout.
 * The outer Column applies that padding and consumes those insets, so imePadding adds only
 * keyboard space not already covered. The 20 dp padding comes after verticalScroll, so it scrolls
 * with the content. All editable data lives in MutableState holders owned by the caller. The text
 * fields write the address and amount strings, and the scan button only sets showScanner. Pressing
 * send launches SendTransactionCoroutine with the same holders, and that coroutine fills the
 * error, sending and result states this layout reads back.
 */
package app.transfer

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import blockchain.Chain
import app.chat.FeeEstimate
import blockchain.WalletAccount
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import strings.localizedString
import theme.Accent
import theme.CardBackground
import java.math.BigDecimal

/** Content of the send screen: recipient, amount, fee card, error text and the send button. */
internal fun SendFormContent(
    addressValid: Boolean,
    scope: CoroutineScope,
    activity: MainActivity,
    context: Context,
    symbol: String,
    network: Chain,
    wallet: WalletAccount,
    canSend: Boolean,
    addressState: MutableState<String>,
    errorState: MutableState<String?>,
    showScanner: MutableState<Boolean>,
    amountState: MutableState<String>,
    fee: BigDecimal,
    feeEstimateState: MutableState<FeeEstimate?>,
    sendingState: MutableState<Boolean>,
    txHashState: MutableState<String?>
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .consumeWindowInsets(innerPadding)
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(20.dp)
    ) {
        Text(
            text = localizedString(R.string.recipient_address),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Every edit replaces the address and clears errorState, so an error from an earlier
        // attempt disappears as soon as the user types. Error styling needs both a non-empty value
        // and addressValid being false. An empty field is therefore never marked invalid, even if
        // addressValid is false for it.
        OutlinedTextField(
            value = addressState.value,
            onValueChange = {
                addressState.value = it
                errorState.value = null
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyMedium.copy(fontFamily = FontFamily.Monospace),
            placeholder = {
                Text(
                    text = cc.solulu.wallet.data.addressPlaceholderFor(
                        network
                    )
                )
            },
            trailingIcon = {
                IconButton(onClick = { showScanner.value = true }) {
                    Icon(
                        Icons.Default.QrCodeScanner,
                        contentDescription = null
                    )
                }
            },
            supportingText = {
                if (addressState.value.isNotEmpty() && !addressValid) {
                    Text(text = localizedString(R.string.invalid_address))
                }
            },
            isError = addressState.value.isNotEmpty() && !addressValid,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Accent)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = localizedString(R.string.amount),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The amount is kept exactly as typed; nothing here parses or checks it. The Decimal
        // keyboard only suggests digits, so any text can still reach the send step. The fee hint
        // uses toPlainString, so a fee of 0.00000001 reads that way rather than as 1E-8.
        OutlinedTextField(
            value = amountState.value,
            onValueChange = {
                amountState.value = it
                errorState.value = null
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(text = "0.0") },
            supportingText = {
                Text(
                    text = localizedString(
                        R.string.network_fee_b,
                        fee.toPlainString(),
                        symbol
                    )
                )
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Accent)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The card reads feeEstimateState on each recomposition, so it updates whenever the caller
        // replaces the estimate.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = CardBackground
        ) {
            Column(
                modifier = Modifier.padding(12.dp)
            ) {
                // Shows the raw gasPrice of the current estimate, or an empty line while no
                // estimate is set.
                Text(text = feeEstimateState.value?.gasPrice?.toString().orEmpty())
            }
        }
        // The error text and its spacer appear only while errorState holds a value, which pushes
        // the button down by that amount.
        errorState.value?.let { error ->
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = error,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.error
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The click only starts a coroutine in the caller's scope, and authentication and sending
        // happen in SendTransactionCoroutine. That function reads the address, amount and fee
        // estimate from the state holders when it runs, not from values captured at composition.
        // Whether the button responds depends only on canSend.
        Button(
            onClick = {
                scope.launch {
                    SendTransactionCoroutine(
                        activity,
                        context,
                        symbol,
                        errorState,
                        amountState,
                        sendingState,
                        network,
                        wallet,
                        addressState,
                        feeEstimateState,
                        txHashState
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
            enabled = canSend,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Accent,
                disabledContainerColor = CardBackground
            )
        ) {
            // sendingState is set true only after biometric confirmation succeeds, so the label
            // turns into a spinner during the send itself and not while the prompt is shown.
            if (sendingState.value) {
                CircularProgressIndicator()
            } else {
                Text(text = localizedString(R.string.confirm_send))
            }
        }
    }
}
