package app.chat

import android.content.Context
import cc.solulu.wallet.SoluluApplication
import org.json.JSONArray
import org.json.JSONObject

/**
 * The tokens the user added (chain, symbol, contract, decimals), kept in the `solulu_usertokens`
 * preferences (where the token removal also keeps its `removed` set); the push watch list, the
 * transfer and the token removal read them.
 */
object TokenStore {
    private const val KEY = "tokens"

    @JvmStatic
    fun loadTokens(): List<StableTokenInfo> {
        val raw = prefs().getString(KEY, null) ?: return emptyList()
        val array = runCatching { JSONArray(raw) }.getOrNull() ?: return emptyList()
        return (0 until array.length()).mapNotNull { i ->
            val o = array.optJSONObject(i) ?: return@mapNotNull null
            val chain = Chain.entries.firstOrNull { it.id == o.optString("chain") } ?: return@mapNotNull null
            StableTokenInfo(chain, o.optString("symbol"), o.optString("contract"), o.optInt("decimals"))
        }
    }

    @JvmStatic
    fun tokens(): List<StableTokenInfo> = loadTokens()

    @JvmStatic
    fun saveTokens(tokens: List<StableTokenInfo>) {
        val array = JSONArray()
        for (t in tokens) {
            array.put(
                JSONObject().put("chain", t.chain.id).put("symbol", t.symbol)
                    .put("contract", t.contract).put("decimals", t.decimals),
            )
        }
        prefs().edit().putString(KEY, array.toString()).apply()
    }

    private fun prefs() =
        SoluluApplication.instance.getSharedPreferences("solulu_usertokens", Context.MODE_PRIVATE)
}
