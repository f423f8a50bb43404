/*
 * Reads a room's invite link by GET and, when none parses and creation is allowed, creates one by
 * POST; both responses go through one parser that returns url, token and join policy, or null.
 */
package app.lab

import org.json.JSONObject

class InviteLinkFetcher(private val roomId: String, private val createIfMissing: Boolean) {
    suspend fun fetch(): Triple<String, String, String>? {
        val res = runCatching { AccountRepository.apiRequest("GET", "/v1/rooms/${roomId}/invite-link", null) }.getOrNull()
        val link = res?.let { parseInviteLink(it) }
        if (link != null) return link

        if (!createIfMissing) return null

        // Unlike the GET, this POST is not wrapped, so its failure reaches the caller.
        val res2 = AccountRepository.apiRequest("POST", "/v1/rooms/${roomId}/invite-link", "{}")
        return parseInviteLink(res2)
    }

    private fun parseInviteLink(text: String): Triple<String, String, String>? {
        return try {
            val obj = try { JSONObject(text) } catch (e: Throwable) { null }
            val url = obj?.optString("url").orEmpty()
            val token = obj?.optString("token").orEmpty()
            if (url.isEmpty() || token.isEmpty()) null else Triple(url, token, obj?.optString("join_policy", "open") ?: "open")
        } catch (t: Throwable) {
            null
        }
    }
}
