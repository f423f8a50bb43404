package app.signing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.chat.Chain
import org.json.JSONArray

/** WalletComposables.kt's functions under the object name their callers use. */
object WalletComposables {
    fun parseTransaction(obj: JSONArray, chainId: Int): TxRequest? = app.signing.parseTransaction(obj, chainId)

    // The lowered composables and a content, as the Java restart lambdas and dialogs call them.
    @JvmStatic
    fun ShowToggledRow(label: String, value: String, toggled: Boolean, composer: c2.r_2, changed: Int, defaults: Int) =
        app.signing.ShowToggledRow(label, value, toggled, composer, changed, defaults)

    @JvmStatic
    fun ShowAmountRow(label: String, value: String, color: Long, composer: c2.r_2, changed: Int) =
        app.signing.ShowAmountRow(label, value, color, composer, changed)

    @JvmStatic
    fun ShowConfirmDialog(
        txRequest: TxRequest, siteName: String, siteDomain: String, domainUnverified: Boolean,
        onConfirm: () -> Unit, onReject: () -> Unit, composer: c2.r_2, changed: Int,
    ) = app.signing.ShowConfirmDialog(txRequest, siteName, siteDomain, domainUnverified, onConfirm, onReject, composer, changed)

    @JvmField
    val textLambda4 = app.signing.textLambda4

    /** A label over an address in small monospace ([ShowLabeledValue], the form readable code calls). */
    @Composable
    fun AddressRow(label: String, address: String) = ShowLabeledValue(label, address, currentComposer as c2.r_2, 0)

    /** A label and its value side by side, the value in the accent when [highlight] ([ShowToggledRow]). */
    @Composable
    fun DetailRow(label: String, value: String, highlight: Boolean = false) =
        ShowToggledRow(label, value, highlight, currentComposer as c2.r_2, 0, 0)

    /** A box tinted in [color] with a title in it over a message ([ShowAmountRow]). */
    @Composable
    fun WarningCard(title: String, message: String, color: Color) =
        ShowAmountRow(title, message, color.value.toLong(), currentComposer as c2.r_2, 0)
}

/** [TxRequest.hasNonZeroAddressArg] under the name the details read: an approve of at least 2^128. */
fun TxRequest.isUnlimitedApproval(): Boolean = hasNonZeroAddressArg()

/** The chain's native currency symbol, the unit the confirm dialog shows a transaction's value in. */
val Chain.networkName: String? get() = symbol

/** WalletComposables.kt's button texts under the name ComposeScreen and ComposeContent read them by. */
object SigningComposables {
    @JvmField
    val textLambda2 = app.signing.textLambda2

    @JvmField
    val textLambda5 = app.signing.textLambda5

    @JvmField
    val textLambda6 = app.signing.textLambda6
}
