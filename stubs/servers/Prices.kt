// Stands in for CoinGecko's simple/price (by coin id) and simple/token_price (by platform and
// contract), as app.chat.BackgroundTask and app.call.ChatActionLambda read them, and for Jupiter's
// token look-up (lite-api.jup.ag/tokens/v1/token/<mint>, app.chat.CallActionCoroutine), all from
// tokens.tsv. An id, contract or mint the table lacks is left out of the answer, as the services do.
package servers

import app.chat.Chain
import org.json.JSONObject

class Prices(private val servers: Servers) : Replacement {
    override fun answer(call: Call): Answer? = when (call.host) {
        "api.coingecko.com" -> coingecko(call)
        "lite-api.jup.ag" -> call.path.removePrefix("/tokens/v1/token/").let { mint ->
            val token = servers.table.firstOrNull { it.chain == Chain.SOLANA && it.address == mint }
            ok(token?.let {
                JSONObject().put("address", it.address).put("name", it.name).put("symbol", it.symbol).put("decimals", it.decimals)
            } ?: "null")
        }
        else -> null
    }

    private fun coingecko(call: Call): Answer {
        val answer = JSONObject()
        val wanted = call.query["vs_currencies"].orEmpty().split(',')
        fun price(token: Token) = JSONObject().apply { if ("usd" in wanted) put("usd", token.usd) }
        if (call.path == "/api/v3/simple/price") {
            val ids = call.query["ids"].orEmpty().split(',')
            servers.table.filter { it.chain == null && it.address in ids }.forEach { answer.put(it.address, price(it)) }
            return ok(answer)
        }
        val platform = call.path.removePrefix("/api/v3/simple/token_price/")
        val chain = PLATFORMS[platform] ?: return Answer(404, """{"error":"Platform not found"}""")
        val contracts = call.query["contract_addresses"].orEmpty().lowercase().split(',')
        servers.table.filter { it.chain == chain && it.address.lowercase() in contracts }.forEach { answer.put(it.address.lowercase(), price(it)) }
        return ok(answer)
    }

    companion object {
        /** CoinGecko's asset platform ids of the app's chains. */
        private val PLATFORMS = mapOf(
            "ethereum" to Chain.ETHEREUM, "solana" to Chain.SOLANA, "tron" to Chain.TRON, "binance-smart-chain" to Chain.BNB,
            "polygon-pos" to Chain.POLYGON, "arbitrum-one" to Chain.ARBITRUM, "optimistic-ethereum" to Chain.OPTIMISM,
            "base" to Chain.BASE, "avalanche" to Chain.AVALANCHE,
        )
    }
}
