package app.chat

import org.json.JSONObject

/**
 * `PushRequest(kind, body).send()`, the form PushManager calls: the push server's request
 * [PushRequest.sendToken] names by its first argument (`/v1/push/<kind>`: register, unregister,
 * watch); true when the server answered code 200.
 */
class PushRequestCall(private val kind: String, private val payload: JSONObject) {
    suspend fun send(): Boolean = PushRequest.sendToken(kind, payload)
}

operator fun PushRequest.invoke(kind: String, payload: JSONObject): PushRequestCall = PushRequestCall(kind, payload)
