/*
 * Picks one of three room requests by kind and runs it through AccountRepository.apiRequest. Kind
 * 0 lists the room's bans as user-ID/address pairs, kind 1 resolves the lowercased roomId as an
 * address, and any other kind sends a prepared event. Kinds 0 and 1 turn request failures into an
 * empty list or null; sending throws instead.
 */
package app.lab

import org.json.JSONArray
import org.json.JSONObject

/** 房间接口请求：kind 0 取封禁列表，kind 1 解析地址身份，其余发送房间事件。 */
class RoomApiCoroutine(private val roomId: String, private val kind: Int) {
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
                    0 -> {
                // A failed request or parse, or a missing bans array, gives an empty list.
                val members = runCatching {
                    JSONObject(AccountRepository.apiRequest("GET", "/v1/rooms/$roomId/bans", null)).optJSONArray("bans")
                }.getOrNull()
                if (members == null) {
                    emptyList<Pair<String, String>>()
                } else {
                    (0 until members.length()).mapNotNull { i ->
                        val mo = members.getJSONObject(i)
                        val uid = mo.optString("user_id")
                        if (uid.isEmpty()) return@mapNotNull null
                        val wallets = mo.optJSONArray("wallets")
                        // The first wallet, lowercased, wins; otherwise extractWalletAddress(uid),
                        // and failing that uid itself, so a member with no wallets and no
                        // extractable address becomes (uid, uid).
                        val address = if (wallets != null && wallets.length() > 0) {
                            wallets.getString(0).lowercase()
                        } else {
                            AccountRepository.extractWalletAddress(uid) ?: uid
                        }
                        Pair(uid, address)
                    }
                }
            }

                    1 -> runCatching {
                val addr = roomId.lowercase()
                val body = JSONObject().put("addresses", JSONArray(listOf(addr)))
                val obj = JSONObject(AccountRepository.apiRequest("POST", "/v1/identity/resolve", body.toString()))
                // Reads the address key from a resolved object when there is one, else from the
                // top-level response; an empty result becomes null.
                val map = obj.optJSONObject("resolved") ?: obj
                map.optString(addr).takeIf { it.isNotEmpty() }
            }.getOrNull()

                    else -> sendEvent(receiver)
                }
    /**
     * The receiver must be a SessionCredential, like the one RoomKeyEncryptor kind 0 returns. A
     * blank event_id throws LabException with code 0.
     */
    private suspend fun sendEvent(receiver: Any?): Triple<String, Long, Int> {
            val cred = receiver as SessionCredential
            val raw = AccountRepository.apiRequest(
                "PUT", "/v1/rooms/$roomId/send", cred.eventJson, credential = cred.authorizedToken,
            )
            val eventId = JSONObject(raw).optString("event_id")
            if (eventId.isBlank()) throw LabException("服务器未返回消息编号", 0)
            return Triple(eventId, cred.sendTs, cred.sharedSessions)
        }
}
