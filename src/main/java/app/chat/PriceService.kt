package app.chat

import java.math.BigDecimal
import org.json.JSONObject

/** The chains' USD prices by native symbol, from the price fetch ([BackgroundTask.fetchPrices], by CoinGecko id). */
object PriceService {
    @JvmStatic
    suspend fun usdPrices(): Map<String, BigDecimal> {
        // Each chain's coin id to its price (JsonValueMapper mode 0: null without a numeric "usd").
        val byId = JsonValueMapper(JSONObject(BackgroundTask.fetchPrices()), 0)
        return Chain.entries.mapNotNull { chain ->
            (byId.invoke(chain.coingeckoId) as prices.EventKey?)?.let { chain.symbol to it.usd }
        }.toMap()
    }

    /** [usdPrices] under the name the history load calls. */
    @JvmStatic
    suspend fun current(): Map<String, BigDecimal> = usdPrices()
}

/** The price service under the name the history load uses. */
typealias Prices = PriceService
