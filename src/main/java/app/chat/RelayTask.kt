/*
 * Runs one of three jobs chosen by an integer mode and two strings, and can be called either as a
 * plain suspend function or as a CoroutineScope block, so it can be passed straight to
 * withContext. Mode 0 records a group-call key in GroupCallManager's in-memory cache and its
 * preferences. Mode 1 fetches a red-packet status over HTTP and parses the JSON into
 * RedPacketStatus. Any other mode posts a ring request for a room. The result is typed Any, so
 * callers must cast it per mode: Unit, RedPacketStatus or Int.
 */
package app.chat

import app.lab.AccountRepository
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.json.JSONObject

/**
 * mode 0: store a received group-call key; mode 1: fetch red-packet status; other: ring the room's devices.
 */
class RelayTask(private val mode: Int, private val primary: String, private val secondary: String?) : suspend (CoroutineScope) -> Any {

    /** The status fetch (mode 1) of packet [packetId] for [recipient], the form the status cache builds. */
    constructor(packetId: String, recipient: String?) : this(1, packetId, recipient)

    /** Run as a block (`withContext`): the task of its mode. */
    override suspend fun invoke(scope: CoroutineScope): Any = invoke()

    /**
     * What primary and secondary mean depends on mode: call id and key for 0, packet id and
     * optional recipient for 1, and conversation id and call id otherwise.
     */
    suspend operator fun invoke(): Any = when (mode) {
        0 -> {
            // Writes only when the cached key differs, so a repeated identical key causes no
            // preference write and no log line.
            if (GroupCallManager.keyCache[primary] != secondary) {
                GroupCallManager.keyCache[primary] = secondary
                GroupCallManager.getPrefs()?.edit()?.putString(primary, secondary)?.apply()
                CallDiagLog.log("[群通话] 收到密钥 call=${primary.take(8)}")
            }
            Unit
        }
        1 -> {
            val packetId = primary
            val sender = secondary
            // A null recipient drops the query entirely; packet abc with recipient 0x1 gives a
            // path ending in abc?recipient=0x1.
            val qs = if (sender == null) "" else "?recipient=$sender"
            val url = "https://relay.redpacket.example/v1/redpacket/56/${packetId}$qs"
            val req = Request.Builder().url(url).build()
            // execute() runs the request synchronously on the calling thread, and use closes the
            // response once parsing finishes or throws.
            JsonRpc.httpClient
                .newCall(req)
                .execute()
                .use { r ->
                    val raw = r.body?.string()
                    // The body is read before the status check so that the error parser sees the
                    // server's text for any code other than 200.
                    if (r.code != 200) throw RedPacketContract.parseRpcError(r.code, raw)
                    // A missing body parses as an empty object, and then getJSONObject("packet")
                    // throws; the packet object is required, while claims and me are optional.
                    val o = JSONObject(raw ?: "{}")
                    val packet = o.getJSONObject("packet")
                    val claims = o.optJSONArray("claims") ?: org.json.JSONArray()
                    val me = o.optJSONObject("me")
                    // Amounts arrive as strings. A value such as "12.5" is not an integer, so
                    // toBigIntegerOrNull gives null and the packet amount falls back to zero.
                    fun bi(v: String) = v.toBigIntegerOrNull()
                    RedPacketStatus(
                        status = packet.optString("status"),
                        creator = packet.optString("creator"),
                        token = packet.optString("token"),
                        amount = bi(packet.optString("amount", "0")) ?: BigInteger.ZERO,
                        count = packet.optInt("count"),
                        claimed = packet.optInt("claimed"),
                        remaining = bi(packet.optString("remaining", "0")) ?: BigInteger.ZERO,
                        random = packet.optBoolean("random"),
                        allowedClaimer = packet.optString("allowedClaimer"),
                        expireAt = packet.optLong("expireAt"),
                        claims = (0 until claims.length()).map { i ->
                            val c = claims.getJSONObject(i)
                            // In each claim, an empty amount or txHash becomes null rather than
                            // zero or an empty string.
                            Claim(
                                recipient = c.optString("recipient"),
                                amount = c.optString("amount").let { if (it.isEmpty()) null else bi(it) },
                                txHash = c.optString("txHash").let { if (it.isEmpty()) null else it },
                                status = c.optString("status"),
                                at = c.optLong("at")
                            )
                        },
                        me = me?.let {
                            // Built only when the response carries a me object; otherwise the
                            // status's me is null.
                            ClaimStatus(
                                claimable = it.optInt("claimable"),
                                claimed = it.optString("claimed").let { v -> if (v.isEmpty()) null else bi(v) },
                                txHash = it.optString("txHash").let { v -> if (v.isEmpty()) null else v },
                                status = it.optString("status").let { v -> if (v.isEmpty()) null else v }
                            )
                        }
                    )
                }
        }
        else -> {
            val conversationId = primary
            val callId = secondary
            val body = org.json.JSONObject().put("call_id", callId).toString()
            val resp = org.json.JSONObject(
                AccountRepository.apiRequest("POST", "/v1/rooms/${conversationId}/ring", body)
            )
            // A missing rang field counts as 0 devices, and that count is logged and returned.
            val rang = resp.optInt("rang", 0)
            AccountRepository.appendLog("正式版响铃：叫到 $rang 台设备")
            rang
        }
    }
}
