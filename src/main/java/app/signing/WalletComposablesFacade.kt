package app.signing

import org.json.JSONArray

/** WalletComposables.kt's functions under the object name their callers use. */
object WalletComposables {
    fun parseTransaction(obj: JSONArray, chainId: Int): TxRequest? = app.signing.parseTransaction(obj, chainId)

    // The lowered forms the Java restart blocks call (ComposeLambdaC, ComposeLambdaD 0, SessionLambda).
    @JvmStatic
    fun ShowConfirmDialog(
        txRequest: TxRequest, siteName: String, siteDomain: String, domainUnverified: Boolean,
        onConfirm: () -> Unit, onReject: () -> Unit, composer: c2.r_2, changed: Int,
    ) = app.signing.ShowConfirmDialog(txRequest, siteName, siteDomain, domainUnverified, onConfirm, onReject, composer, changed)

    @JvmStatic
    fun ShowToggledRow(label: String, value: String, toggled: Boolean, composer: c2.r_2, changed: Int, defaults: Int) =
        app.signing.ShowToggledRow(label, value, toggled, composer, changed, defaults)

    @JvmStatic
    fun ShowAmountRow(label: String, value: String, color: Long, composer: c2.r_2, changed: Int) =
        app.signing.ShowAmountRow(label, value, color, composer, changed)
}

/** WalletComposables.kt's button texts under the name ComposeScreen (2, 3) and ComposeContent (4) read them by. */
object SigningComposables {
    @JvmField val textLambda5 = app.signing.textLambda5
    @JvmField val textLambda2 = app.signing.textLambda2
    @JvmField val textLambda6 = app.signing.textLambda6
}
