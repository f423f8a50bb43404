package app.chat

import android.content.Context
import app.resources.StringResources
import org.json.JSONArray
import org.json.JSONObject

/**
 * The tokens the user added by contract, kept in `solulu_usertokens` (`tokens`, a JSON list of
 * chain id, symbol, contract and decimals) beside the `removed` set RemoveTokenAction keeps.
 */
object TokenStore {
    private fun prefs() = StringResources.appContext().getSharedPreferences("solulu_usertokens", Context.MODE_PRIVATE)

    @JvmStatic
    fun loadTokens(): List<StableTokenInfo> = runCatching {
        val array = JSONArray(prefs().getString("tokens", null) ?: return emptyList())
        (0 until array.length()).mapNotNull { i ->
            val item = array.getJSONObject(i)
            val chain = Chain.entries.firstOrNull { it.id == item.getString("chain") } ?: return@mapNotNull null
            StableTokenInfo(chain, item.getString("symbol"), item.getString("contract"), item.getInt("decimals"))
        }
    }.getOrDefault(emptyList())

    @JvmStatic
    fun tokens(): List<StableTokenInfo> = loadTokens()

    @JvmStatic
    fun saveTokens(tokens: List<StableTokenInfo>) {
        val array = JSONArray()
        for (token in tokens) {
            array.put(JSONObject().put("chain", token.chain.id).put("symbol", token.symbol)
                .put("contract", token.contract).put("decimals", token.decimals))
        }
        prefs().edit().putString("tokens", array.toString()).apply()
    }

    /** Adds [token] (or replaces the one with its key); [restore] takes it off the removed set too. */
    @JvmStatic
    fun save(token: StableTokenInfo, restore: Boolean) {
        val key = token.lookupKey()
        saveTokens(loadTokens().filter { it.lookupKey() != key } + token)
        if (restore) {
            val removed = (prefs().getStringSet("removed", emptySet()) ?: emptySet()) - key
            prefs().edit().putStringSet("removed", removed).apply()
        }
    }

    /** Whether [token] is on the removed set (RemoveTokenAction). */
    @JvmStatic
    fun isRemoved(token: StableTokenInfo): Boolean =
        token.lookupKey() in (prefs().getStringSet("removed", emptySet()) ?: emptySet())

    /** Every token the wallet lists: the known stablecoins and the added ones not removed. */
    @JvmStatic
    fun all(): List<StableTokenInfo> = StableTokenInfo.knownTokens + customTokens()

    /** The added tokens the user has not removed, as the balance load lists them. */
    @JvmStatic
    fun customTokens(): List<StableTokenInfo> = loadTokens().filterNot { isRemoved(it) }
}

/** The token store under the name the balance load uses. */
typealias TokenRegistry = TokenStore
