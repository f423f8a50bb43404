package wallet.signing

import org.json.JSONArray
import org.json.JSONObject
import org.web3j.crypto.StructuredDataEncoder

/**
 * The signer and the typed data of an eth_signTypedData request. Wallets send [address, data]
 * (v3, v4) and some dapps [data, address]; the data may come as JSON text or as an object. Null
 * when neither parameter is an address or the other is missing.
 */
fun parseKeyValuePair(params: JSONArray): Pair<String, String>? {
    val first = params.opt(0)
    val second = params.opt(1)
    fun text(value: Any?): String? = when (value) {
        is String -> value
        is JSONObject -> value.toString()
        else -> null
    }
    return when {
        first is String && TypedData.ADDRESS_PATTERN.matches(first) -> text(second)?.let { first to it }
        second is String && TypedData.ADDRESS_PATTERN.matches(second) -> text(first)?.let { second to it }
        else -> null
    }
}

/**
 * Reads EIP-712 typed data: `types` (with EIP712Domain), `primaryType`, `domain` and `message`
 * must be there and encodable (web3j's encoder checks the types against the values). The domain
 * and message become rows (nested structs and arrays as indented rows with no value); the domain's
 * chainId, as a number or decimal or 0x string, is kept. An approval (a Permit type, or a message
 * naming a spender or operator) is marked. A malformed document throws IllegalArgumentException
 * with what is wrong.
 */
fun parseTypedData(json: String): TypedData {
    val root = runCatching { JSONObject(json) }.getOrNull() ?: throw IllegalArgumentException("Typed data is not a JSON object")
    val types = root.optJSONObject("types") ?: throw IllegalArgumentException("Typed data has no types")
    if (!types.has("EIP712Domain")) throw IllegalArgumentException("Typed data has no EIP712Domain type")
    val primaryType = root.optString("primaryType")
    if (primaryType.isEmpty() || !types.has(primaryType)) throw IllegalArgumentException("Unknown primaryType: $primaryType")
    val domain = root.optJSONObject("domain") ?: throw IllegalArgumentException("Typed data has no domain")
    val message = root.optJSONObject("message") ?: throw IllegalArgumentException("Typed data has no message")
    try {
        StructuredDataEncoder(json).hashStructuredData()
    } catch (e: Exception) {
        throw IllegalArgumentException("Typed data can't be encoded: ${e.message}")
    }
    val chainId = when (val raw = domain.opt("chainId")) {
        is Number -> raw.toLong()
        is String -> if (raw.startsWith("0x", true)) raw.substring(2).toLongOrNull(16) else raw.toLongOrNull()
        else -> null
    }
    val messageRows = ArrayList<Any>()
    addRows(message, 0, messageRows)
    val domainRows = ArrayList<Any>()
    addRows(domain, 0, domainRows)
    val looksLikeApproval = primaryType.contains("Permit", ignoreCase = true) ||
        message.has("spender") || message.has("operator")
    return TypedData(json, primaryType, chainId, domainRows, messageRows, looksLikeApproval)
}

private fun addRows(value: Any?, depth: Int, rows: ArrayList<Any>, key: String? = null) {
    when (value) {
        is JSONObject -> {
            if (key != null) rows.add(Row(depth, key, null))
            val inner = if (key != null) depth + 1 else depth
            for (name in value.keys()) addRows(value.opt(name), inner, rows, name)
        }
        is JSONArray -> {
            rows.add(Row(depth, key ?: "", null))
            for (i in 0 until value.length()) addRows(value.opt(i), depth + 1, rows, "[$i]")
        }
        else -> rows.add(Row(depth, key ?: "", if (value == null || value == JSONObject.NULL) "null" else value.toString()))
    }
}

/**
 * A personal_sign message for display: 0x hex that decodes to printable UTF-8 text shows as that
 * text, other hex stays as given; anything else is already text.
 */
fun decodeHexMessage(message: String): String {
    val bytes = hexBytes(message) ?: return message
    val text = runCatching {
        Charsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes)).toString()
    }.getOrNull() ?: return message
    return if (text.all { !it.isISOControl() || it == '\n' || it == '\r' || it == '\t' }) text else message
}

/** The bytes of a 0x-prefixed, even-length hex string, or null. */
internal fun hexBytes(text: String): ByteArray? {
    if (!text.startsWith("0x", true) || text.length % 2 != 0) return null
    val digits = text.substring(2)
    if (!digits.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) return null
    return ByteArray(digits.length / 2) { digits.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
