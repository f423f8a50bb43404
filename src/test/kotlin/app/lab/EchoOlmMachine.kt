package app.lab

import org.gallarel.rustcomponents.sdk.crypto.DecryptedEvent
import org.gallarel.rustcomponents.sdk.crypto.EncryptionSettings
import org.gallarel.rustcomponents.sdk.crypto.NoHandle
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.gallarel.rustcomponents.sdk.crypto.Request
import org.gallarel.rustcomponents.sdk.crypto.RequestType
import org.gallarel.rustcomponents.sdk.crypto.ShieldColor
import org.gallarel.rustcomponents.sdk.crypto.ShieldState
import org.json.JSONObject
import uniffi.matrix_sdk_crypto.DecryptionSettings

/**
 * The native crypto machine's part as the send path needs it in tests: one device to share the
 * room key with, and a "ciphertext" that is the event's type and content as given, to read back
 * (a synced event's "ciphertext" is its clear event).
 */
class EchoOlmMachine : OlmMachine(NoHandle) {
    override fun updateTrackedUsers(users: List<String>) = Unit
    override fun outgoingRequests(): List<Request> = emptyList()
    override fun getMissingSessions(users: List<String>): Request? = null
    override fun shareRoomKey(roomId: String, users: List<String>, settings: EncryptionSettings) =
        listOf(Request.ToDevice("t1", "m.room.encrypted", """{"messages":{}}"""))
    override fun encrypt(roomId: String, eventType: String, content: String) =
        JSONObject().put("session_id", "s1").put("ciphertext", JSONObject().put("type", eventType).put("content", JSONObject(content))).toString()
    override fun decryptRoomEvent(event: String, roomId: String, handleVerificationEvents: Boolean, strictShields: Boolean, decryptionSettings: DecryptionSettings) =
        DecryptedEvent(JSONObject(event).getJSONObject("content").getJSONObject("ciphertext").toString(), "", null, emptyList(), ShieldState(ShieldColor.NONE, null, null))
    override fun markRequestAsSent(requestId: String, requestType: RequestType, responseBody: String) = Unit
    override fun close() = Unit

    companion object {
        /** The type and content a send request's body carries under the echo "ciphertext". */
        fun sent(body: String): JSONObject = JSONObject(body).getJSONObject("content").getJSONObject("ciphertext")
    }
}
