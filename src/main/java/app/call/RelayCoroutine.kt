package app.call

import android.content.Context
import app.chat.ClaimResult
import app.lab.roomMessages
import app.chat.JsonRpc
import app.chat.RedPacketContract
import app.navigation.MainTab
import app.preferences.ActionCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks with three captures, merged into one class and told apart by [kind]. Kind 11 is
 * AppRoot's effect keyed on the current tab's route (with the context and the notification
 * permission launcher): opening the messages tab asks for the notification permission, by the
 * rules of ActionCoroutine kind 14 (only while it was never asked). Kind 5 is the red packet claim
 * (packet id, claimer's wallet, the packet key's signature): the relay that pays claims out gets
 * them and answers the claim's status, transaction and amount ([ClaimResult]).
 */
class RelayCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The claim's form (kind 5), built without a completion. */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(first, second, third, null, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            5 -> return claim(first as String, second as String, third as ByteArray)
            11 -> if (first as String? == MainTab.MESSAGES.route) {
                ActionCoroutine(14, second as Context, third)
            }
        }
        return Unit
    }

    /** POSTs the claim of packet [id] for [recipient] to the red packet relay (BSC, chain 56). */
    private fun claim(id: String, recipient: String, signature: ByteArray): ClaimResult {
        val body = JSONObject()
            .put("recipient", recipient)
            .put("signature", "0x" + signature.joinToString("") { "%02x".format(it) })
            .toString()
            .toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("https://relay.redpacket.example/v1/redpacket/56/$id/claim").post(body).build()
        return JsonRpc.httpClient.newCall(request).execute().use { response ->
            val raw = response.body?.string()
            if (response.code != 200) throw RedPacketContract.parseRpcError(response.code, raw)
            val o = JSONObject(raw ?: "{}")
            ClaimResult(
                o.optString("status"),
                o.optString("txHash"),
                o.optString("amount").toBigIntegerOrNull(),
            )
        }
    }
}

/**
 * The two-value form `SearchTask` kind 0 runs: the messages of conversation [conv] whose text
 * holds [query] (any case), oldest first, as the store holds them.
 */
fun RelayCoroutine(conv: String, query: String): List<app.lab.LabMessage> =
    app.lab.AccountRepository.state.value.roomMessages(conv).filter { it.body.contains(query, ignoreCase = true) }
