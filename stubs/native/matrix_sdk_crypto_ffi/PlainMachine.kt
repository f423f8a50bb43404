// Stand-in for the crypto machine of the native library `matrix_sdk_crypto_ffi` (the Olm/Megolm
// OlmMachine), which no build here provides: UniffiLibStandIn hands each OlmMachine call to one of
// these. It encrypts nothing. It asks for what a machine asks the server for (its device keys and
// one-time keys uploaded once, the tracked users' devices queried, one-time keys claimed for the
// devices it has no session with, each room's key handed to the members' devices by to-device
// message) and keeps what the answers say; `encrypt` gives the event's clear content marked
// `m.plaintext` (it is not encrypted), which `decryptRoomEvent` hands back as the clear event with a
// red "sent in clear" shield. The room keys the sync's to-device messages bring are kept by their
// sender's device: once a device has sent this machine a key, its events of another session fail
// as a missing room key until that key comes (events of a device that sent none open: the machine
// keeps no store, so it cannot tell a key it missed from one from before its time). Nothing is kept
// on disk; the room key backup is never enabled.
package org.gallarel.rustcomponents.sdk.crypto

import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import uniffi.matrix_sdk_common.ShieldStateCode

internal class PlainMachine(val userId: String, val deviceId: String) {
    private var uploaded = false
    private val queries = LinkedHashSet<String>()
    private val devices = HashMap<String, Set<String>>()
    private val sessions = HashSet<String>()
    private val roomSessions = HashMap<String, String>()
    private val shared = HashMap<String, MutableSet<String>>()
    private val sent = HashMap<String, Request>()
    private val received = HashMap<String, MutableSet<String>>()

    private fun newId() = UUID.randomUUID().toString()

    private fun key() = UUID.randomUUID().toString().replace("-", "")

    @Synchronized
    fun outgoingRequests(): List<Request> {
        val requests = ArrayList<Request>()
        if (!uploaded) {
            val keys = JSONObject().put("curve25519:$deviceId", key()).put("ed25519:$deviceId", key())
            val deviceKeys = JSONObject().put("user_id", userId).put("device_id", deviceId).put("keys", keys)
                .put("algorithms", JSONArray(listOf("m.olm.v1.curve25519-aes-sha2", "m.megolm.v1.aes-sha2"))).put("signatures", JSONObject())
            val oneTimeKeys = JSONObject()
            repeat(50) { oneTimeKeys.put("signed_curve25519:" + key().take(8), JSONObject().put("key", key())) }
            requests += Request.KeysUpload(newId(), JSONObject().put("device_keys", deviceKeys).put("one_time_keys", oneTimeKeys).toString())
        }
        if (queries.isNotEmpty()) requests += Request.KeysQuery(newId(), queries.toList())
        requests.forEach { sent[requestId(it)] = it }
        return requests
    }

    private fun requestId(request: Request) = when (request) {
        is Request.KeysUpload -> request.requestId
        is Request.KeysQuery -> request.requestId
        is Request.KeysClaim -> request.requestId
        is Request.ToDevice -> request.requestId
        is Request.KeysBackup -> request.requestId
        is Request.RoomMessage -> request.requestId
        is Request.SignatureUpload -> request.requestId
    }

    @Synchronized
    fun markRequestAsSent(requestId: String, response: String) {
        val answer = runCatching { JSONObject(response) }.getOrDefault(JSONObject())
        when (val request = sent.remove(requestId)) {
            is Request.KeysUpload -> uploaded = true
            is Request.KeysQuery -> {
                queries.removeAll(request.users.toSet())
                val keys = answer.optJSONObject("device_keys") ?: JSONObject()
                request.users.forEach { user -> devices[user] = keys.optJSONObject(user)?.keys()?.asSequence()?.toSet().orEmpty() }
            }
            is Request.KeysClaim -> {
                val claimed = answer.optJSONObject("one_time_keys") ?: JSONObject()
                claimed.keys().forEach { user -> claimed.getJSONObject(user).keys().forEach { sessions += "$user|$it" } }
            }
            else -> Unit
        }
    }

    /** The devices of the users not tracked yet are queried at the next [outgoingRequests]. */
    @Synchronized
    fun updateTrackedUsers(users: List<String>) {
        queries += users.filter { it !in devices }
    }

    private fun devicesOf(users: List<String>) =
        users.flatMap { user -> devices[user].orEmpty().map { "$user|$it" } }.filter { it != "$userId|$deviceId" }

    @Synchronized
    fun getMissingSessions(users: List<String>): Request? {
        val claims = HashMap<String, MutableMap<String, String>>()
        devicesOf(users).filter { it !in sessions }.forEach {
            claims.getOrPut(it.substringBefore('|')) { HashMap() }[it.substringAfter('|')] = "signed_curve25519"
        }
        return if (claims.isEmpty()) null else Request.KeysClaim(newId(), claims).also { sent[it.requestId] = it }
    }

    @Synchronized
    fun shareRoomKey(roomId: String, users: List<String>): List<Request> {
        val session = roomSessions.getOrPut(roomId) { key() }
        val done = shared.getOrPut(session) { HashSet() }
        val targets = devicesOf(users).filter { it in sessions && it !in done }
        if (targets.isEmpty()) return emptyList()
        done += targets
        val roomKey = JSONObject().put("algorithm", ALGORITHM).put("type", "m.room_key")
            .put("content", JSONObject().put("algorithm", "m.megolm.v1.aes-sha2").put("room_id", roomId).put("session_id", session))
            .put("device_id", deviceId)
        val messages = JSONObject()
        targets.forEach { messages.optJSONObject(it.substringBefore('|')) ?: JSONObject().also { o -> messages.put(it.substringBefore('|'), o) } }
        targets.forEach { messages.getJSONObject(it.substringBefore('|')).put(it.substringAfter('|'), roomKey) }
        return listOf(Request.ToDevice(newId(), "m.room.encrypted", JSONObject().put("messages", messages).toString()))
    }

    /** [content] with the marks that say it is not encrypted: algorithm, the room's session, this device and the event's type. */
    @Synchronized
    fun encrypt(roomId: String, eventType: String, content: String): String =
        JSONObject(content).put("algorithm", ALGORITHM).put("session_id", roomSessions.getOrPut(roomId) { key() })
            .put("device_id", deviceId).put("event_type", eventType).toString()

    /** The room keys among the sync's to-device [events], kept by their sender's device; the events are handed back. */
    @Synchronized
    fun receiveSyncChanges(events: String): SyncChangesResult {
        val list = JSONArray(events)
        val keys = ArrayList<RoomKeyInfo>()
        for (i in 0 until list.length()) {
            val event = list.getJSONObject(i)
            val content = event.optJSONObject("content") ?: continue
            val key = content.optJSONObject("content")?.takeIf { content.optString("algorithm") == ALGORITHM && content.optString("type") == "m.room_key" } ?: continue
            val device = content.optString("device_id")
            received.getOrPut(event.optString("sender") + "|" + device) { HashSet() } += key.optString("session_id")
            keys += RoomKeyInfo(key.optString("algorithm"), key.optString("room_id"), device, key.optString("session_id"))
        }
        return SyncChangesResult(List(list.length()) { list.getJSONObject(it).toString() }, keys)
    }

    @Synchronized
    fun decryptRoomEvent(event: String): DecryptedEvent {
        val outer = JSONObject(event)
        val content = JSONObject(outer.getJSONObject("content").toString())
        require(content.optString("algorithm") == ALGORITHM) { "not an event of this machine's form" }
        val session = content.optString("session_id")
        if (received["${outer.opt("sender")}|${content.opt("device_id")}"]?.contains(session) == false) {
            throw DecryptionException.MissingRoomKey("no room key for session $session", null)
        }
        val type = content.remove("event_type")
        listOf("algorithm", "session_id", "device_id").forEach { content.remove(it) }
        val clear = JSONObject().put("type", type).put("content", content).put("room_id", outer.opt("room_id"))
            .put("sender", outer.opt("sender")).put("event_id", outer.opt("event_id")).put("origin_server_ts", outer.opt("ts"))
        return DecryptedEvent(clear.toString(), "", null, emptyList(), ShieldState(ShieldColor.RED, ShieldStateCode.SENT_IN_CLEAR, "not encrypted"))
    }

    companion object {
        /** The mark of content this machine "encrypted": it is in the clear. */
        const val ALGORITHM = "m.plaintext"
    }
}
