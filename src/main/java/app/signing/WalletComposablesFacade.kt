package app.signing

import org.json.JSONArray

/** WalletComposables.kt's functions under the object name their callers use. */
object WalletComposables {
    fun parseTransaction(obj: JSONArray, chainId: Int): TxRequest? = app.signing.parseTransaction(obj, chainId)
}
