package prices

import java.math.BigDecimal

/**
 * A coin's USD price as `app.chat.JsonValueMapper` mode 0 reads it from a price response: the coin
 * id the response keys it by and its "usd" value.
 */
data class EventKey(val id: String, val usd: BigDecimal)
