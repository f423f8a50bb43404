package app.chat

import androidx.compose.runtime.MutableState
import app.resources.StringResources
import app.wallet.ui3.TokenListLoader
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Tokens the user adds by contract (the add-token form): their symbol and decimals read from the
 * chain, then kept in [TokenStore] and the balances reloaded.
 */
object CustomTokenStore {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The symbol and decimals of the token at [contract] on [chain] (one of [chains]): the ERC-20
     * `symbol()`/`decimals()` calls on EVM chains, the TRC-20 ones on TRON, the mint on Solana.
     */
    suspend fun fetchMetadata(chains: List<Chain>, chain: Chain, contract: String): TokenMetadata {
        require(chain in chains) { chain.displayName }
        if (chain == Chain.SOLANA) return fetchTokenMetadata(contract)
        val symbolHex: String
        val decimalsHex: String
        if (chain == Chain.TRON) {
            symbolHex = tronCall(contract, "symbol()")
            decimalsHex = tronCall(contract, "decimals()")
        } else {
            symbolHex = evmCall(chain, contract, "0x95d89b41")
            decimalsHex = evmCall(chain, contract, "0x313ce567")
        }
        val symbol = abiString(symbolHex).ifEmpty { throw IllegalStateException(StringResources.get(cc.solulu.wallet.R.string.token_not_found)) }
        return TokenMetadata(symbol, BigInteger(decimalsHex.removePrefix("0x").ifEmpty { "0" }, 16).toInt())
    }

    /** Keeps the token found ([adding] stays true meanwhile) and reloads the balances with it. */
    fun add(token: TokenMetadata, chain: Chain, contract: String, adding: MutableState<Boolean>) {
        adding.value = true
        TokenStore.save(StableTokenInfo(chain, token.symbol, contract, token.decimals), true)
        scope.launch {
            try {
                runCatching { TokenListLoader.loadTokens(StringResources.appContext()) }
            } finally {
                adding.value = false
            }
        }
    }

    private suspend fun evmCall(chain: Chain, contract: String, data: String): String {
        val call = JSONObject().put("to", contract).put("data", data)
        return JsonRpc.rpcCall("eth_call", JSONArray().put(call).put("latest"), chain) as? String ?: ""
    }

    private suspend fun tronCall(contract: String, selector: String): String {
        val body = JSONObject().put("owner_address", contract).put("contract_address", contract)
            .put("function_selector", selector).put("visible", true)
        return JsonRpc.postJson(Chain.TRON.rpcUrl + "/wallet/triggerconstantcontract", body)
            .optJSONArray("constant_result")?.optString(0).orEmpty()
    }

    /** An ABI-encoded string return value (offset, length, bytes), or a bytes32 one. */
    private fun abiString(hex: String): String {
        val raw = hex.removePrefix("0x")
        if (raw.length < 64) return ""
        val bytes = if (raw.length >= 192) {
            val length = BigInteger(raw.substring(64, 128), 16).toInt()
            raw.substring(128, 128 + length * 2)
        } else {
            raw.substring(0, 64).trimEnd('0').let { if (it.length % 2 == 1) it + "0" else it }
        }
        return String(bytes.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), Charsets.UTF_8).trim()
    }
}
