package tx

import app.signing.TxRequest
import org.json.JSONArray

/** [app.signing.parseTransaction] under the package the dApp bridge imports it from. */
fun parseTransaction(params: JSONArray, chainId: Int): TxRequest? = app.signing.parseTransaction(params, chainId)
