// Stands in for the WalletConnect Pay API (api.pay.walletconnect.com, the SdkConfig base URL the app's
// start gives the Pay library; the library's stand-in, stubs/native/yttrium, sends its calls here), in
// memory: a merchant's `POST /v1/merchant/payment` (amount as `iso4217/USD` in cents, the `Merchant-Id`
// header as the merchant's name) keeps a payment for 15 minutes and answers its id and link; the
// gateway's `POST /v1/gateway/payment/{id}/options` answers, for the CAIP-10 accounts sent, one option
// per tokens.tsv token on each account's chain, the payment's amount in that token at its table price,
// and the payment's info. An unknown payment id gets 404 `payment_not_found`, an expired one 410
// `payment_expired`, an account that is not CAIP-10 400 `invalid_account`. The servers command prints
// one line a request.
package servers

import app.chat.Chain
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

class Pay(private val servers: Servers) : Replacement {
    class Payment(val id: String, val merchant: String, val cents: Long, val expiresAt: Long)

    val payments = ConcurrentHashMap<String, Payment>()
    private val random = SecureRandom()

    override fun answer(call: Call): Answer? {
        if (call.host != HOST) return null
        val body = if (call.body.startsWith("{")) JSONObject(call.body) else JSONObject()
        val id = call.path.removePrefix("/v1/gateway/payment/").removeSuffix("/options")
        return when {
            call.method != "POST" -> error(405, "invalid_request", "POST only")
            call.path == "/v1/merchant/payment" -> create(call.headers.entries.firstOrNull { it.key.equals("Merchant-Id", true) }?.value ?: "Merchant", body.optJSONObject("amount") ?: JSONObject())
            call.path == "/v1/gateway/payment/$id/options" -> options(id, body.optJSONArray("accounts") ?: JSONArray())
            else -> error(404, "not_found", "no such endpoint")
        }
    }

    private fun error(code: Int, kind: String, message: String) = Answer(code, JSONObject().put("code", kind).put("message", message).toString())

    /** A new payment of [amount] (`{"unit":"iso4217/USD","value":"1250"}`, cents) for [merchant]. */
    fun create(merchant: String, amount: JSONObject): Answer {
        val cents = amount.optString("value").toLongOrNull()?.takeIf { it > 0 }
        if (amount.optString("unit") != "iso4217/USD" || cents == null) return error(400, "invalid_request", "amount must be iso4217/USD in cents")
        val payment = Payment("pay_" + hex(ByteArray(8).also { random.nextBytes(it) }), merchant, cents, System.currentTimeMillis() / 1000 + 900)
        payments[payment.id] = payment
        println("pay: payment ${payment.id} of ${usd(payment.cents)} USD for $merchant")
        return ok(JSONObject().put("paymentId", payment.id).put("gatewayUrl", "https://pay.walletconnect.com/${payment.id}").put("expiresAt", payment.expiresAt))
    }

    private fun usd(cents: Long) = BigDecimal.valueOf(cents, 2)

    private fun options(id: String, accounts: JSONArray): Answer {
        val payment = payments[id] ?: return error(404, "payment_not_found", "Payment $id not found").also { println("pay: options of $id refused: not found") }
        if (payment.expiresAt < System.currentTimeMillis() / 1000) return error(410, "payment_expired", "Payment $id expired")
        val options = JSONArray()
        for (i in 0 until accounts.length()) {
            val account = accounts.optString(i)
            val (namespace, reference) = account.split(':').takeIf { it.size == 3 && it.all(String::isNotEmpty) }
                ?: return error(400, "invalid_account", "$account is not a CAIP-10 account")
            val chain = Chain.entries.firstOrNull { if (namespace == "eip155") it.chainId.toString() == reference else it.id == namespace } ?: continue
            servers.table.filter { it.chain == chain }.forEach { token ->
                val units = usd(payment.cents).divide(token.usd, token.decimals, RoundingMode.UP).movePointRight(token.decimals)
                val kind = if (namespace == "eip155") "erc20" else "token"
                options.put(JSONObject().put("id", "${payment.id}-${options.length() + 1}").put("account", account).put("etaS", 10).put("actions", JSONArray())
                    .put("amount", amount("caip19/$namespace:$reference/$kind:${token.address}", units.toPlainString(), token.symbol, token.name, token.decimals, chain.displayName)))
            }
        }
        println("pay: options of $id for ${List(accounts.length()) { accounts.optString(it) }.joinToString()}: ${options.length()}")
        val info = JSONObject().put("status", "requires_action").put("expiresAt", payment.expiresAt)
            .put("amount", amount("iso4217/USD", payment.cents.toString(), "USD", "US Dollar", 2, null)).put("merchant", JSONObject().put("name", payment.merchant))
        return ok(JSONObject().put("options", options).put("info", info))
    }

    private fun amount(unit: String, value: String, symbol: String, name: String, decimals: Int, network: String?) = JSONObject().put("unit", unit).put("value", value)
        .put("display", JSONObject().put("assetSymbol", symbol).put("assetName", name).put("decimals", decimals).put("networkName", network ?: JSONObject.NULL))

    companion object {
        const val HOST = "api.pay.walletconnect.com"
    }
}
