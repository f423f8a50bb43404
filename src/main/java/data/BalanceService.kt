package data

import app.chat.Chain
import app.chat.JsonRpc
import app.chat.StableTokenInfo
import java.math.BigDecimal
import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONObject

/** A token's balance in its smallest units on the chains without EVM calls (`ChatActionCoroutine` 3). */
object BalanceService {
    /** [token]'s balance held by [address] on Solana: the sum of its token accounts of that mint. */
    suspend fun queryBalance(address: String, token: StableTokenInfo): BigInteger {
        val params = JSONArray().put(address).put(JSONObject().put("mint", token.contract))
            .put(JSONObject().put("encoding", "jsonParsed"))
        val accounts = (JsonRpc.rpcCall("getTokenAccountsByOwner", params, Chain.SOLANA) as JSONObject)
            .optJSONArray("value") ?: JSONArray()
        return (0 until accounts.length()).fold(BigInteger.ZERO) { sum, i ->
            val amount = accounts.getJSONObject(i).getJSONObject("account").getJSONObject("data")
                .getJSONObject("parsed").getJSONObject("info").getJSONObject("tokenAmount").getString("amount")
            sum + BigInteger(amount)
        }
    }

    /** [token]'s TRC-20 balance held by [address] on Tron (the account's `trc20` list; none: zero). */
    suspend fun lookupBalance(address: String, token: StableTokenInfo): BigInteger {
        val account = JsonRpc.fetchIOObject("${Chain.TRON.rpcUrl}/v1/accounts/$address").optJSONArray("data")?.optJSONObject(0)
        val trc20 = account?.optJSONArray("trc20") ?: return BigInteger.ZERO
        return (0 until trc20.length())
            .firstNotNullOfOrNull { trc20.getJSONObject(it).optString(token.contract).ifEmpty { null } }
            ?.toBigInteger() ?: BigInteger.ZERO
    }

    /** [units] of a token with [decimals] decimals as an amount. */
    fun toAmount(decimals: Int, units: BigInteger): BigDecimal = BigDecimal(units).movePointLeft(decimals)
}

/** An ERC-20 balance over the chain's JSON-RPC ([app.chat.EthRpc.getTokenBalance]). */
object RpcBalances {
    suspend fun balanceOf(address: String, token: StableTokenInfo): BigInteger =
        app.chat.EthRpc.getTokenBalance(token, address)
}
