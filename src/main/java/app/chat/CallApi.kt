package app.chat

import app.lab.AccountRepository
import org.json.JSONObject

/**
 * The chat server's call requests. The code names no path for the token, so it sits beside the
 * room requests: `POST /v1/call/token` with the login token, answered with `{token, url}` (the
 * LiveKit room's access token and its server).
 */
object CallApi {

    /** Asks for the LiveKit token of the call [body] names (`inboxId`, `callId`). */
    @JvmStatic
    suspend fun requestToken(body: JSONObject): JSONObject =
        JSONObject(AccountRepository.apiRequest("POST", "/v1/call/token", body.toString()))
}
