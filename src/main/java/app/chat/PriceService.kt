package app.chat

import java.math.BigDecimal
import org.json.JSONObject

/** The chains' USD prices by native symbol, from the price fetch ([BackgroundTask.fetchPrices], by CoinGecko id). */
object PriceService {
    @JvmStatic
    suspend fun usdPrices(): Map<String, BigDecimal> {
        val byId = BackgroundTask.fetchPrices()
        return Chain.entries.mapNotNull { chain ->
            val usd = (byId[chain.coingeckoId] as? JSONObject)?.optString("usd")?.toBigDecimalOrNull()
            usd?.let { chain.symbol to it }
        }.toMap()
    }

    /** [usdPrices] under the name the history load calls. */
    @JvmStatic
    suspend fun current(): Map<String, BigDecimal> = usdPrices()
}

/** The price service under the name the history load uses. */
typealias Prices = PriceService
