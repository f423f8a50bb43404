package app.signing

import app.chat.Chain
import java.math.BigInteger
import org.json.JSONArray
import wallet.signing.RpcCaller

// The forms EthTxBuilder calls these by: HexUtils.parseHex on the string, TxRequest.toHexData,
// RpcCaller.requestRpc. They wait with TxRequest and RpcCaller.

internal fun String.parseHex(): BigInteger? = HexUtils.parseHex(this)

internal fun TxRequest.dataHex(): String = toHexData()

internal suspend fun RpcCaller.realm(method: String, params: JSONArray, chain: Chain): String = requestRpc(method, params, chain)
