package wallet.signing

import cc.solulu.wallet.R
import app.chat.Chain
import app.chat.JsonRpc
import app.chat.RpcNodeSelector
import res.StringResources
import org.json.JSONArray
import org.json.JSONObject

/**
 * dApp JSON-RPC 请求的转发与结果解包。
 */
object RpcCaller {

    /** 经节点转发请求，把 result 解包成 JSON 文本；返回 error 时抛出其 message。 */
    suspend fun requestRpc(method: String, params: JSONArray, chain: Chain): String {
        // The same method and params are posted to whichever rpcUrl the selector hands to this
        // block.
        val resp = RpcNodeSelector.requestWithFallback(chain) { rpcUrl ->
            JsonRpc.post(rpcUrl, method, params)
        }
        // An error object wins even when a result is also present. A missing message falls back to
        // the localized rpc_call_failed text.
        resp.optJSONObject("error")?.let {
            throw IllegalStateException(it.optString("message", StringResources.getString(R.string.rpc_call_failed)))
        }
        // isNull covers both a missing key and JSON null. Returning the text "null" keeps the
        // output valid JSON.
        if (resp.isNull("result")) return "null"
        // 借 JSONObject 把结果序列化成 JSON 文本，再去掉外层的 {"v": 与 }
        val wrapped = JSONObject().put("v", resp.get("result")).toString()
        // The prefix {"v": is five characters. For example, {"v":"0x1"} yields "0x1" with its
        // quotes kept, so strings, numbers, objects and arrays all come back as JSON text.
        return wrapped.substring(5, wrapped.length - 1)
    }
}
