/*
 * Sends JSON payloads to a URL through the shared HttpClients client. sendToken reduces every
 * outcome to a Boolean. sendPayload returns the parsed body and turns failures into ChatException.
 */
package app.chat

import app.core.appString
import app.call.u1_2
import cc.solulu.wallet.R
import dn.d0_2
import app.ui3.ec_2
import app.net.n_2
import java.io.IOException
import org.json.JSONObject

object PushRequest {
    /**
     * Any exception, a failed status, or a code field that is missing or not 200 gives false; for
     * example, {"code":200} with a successful status gives true.
     */
    suspend fun sendToken(token: String, payload: JSONObject): Boolean = runCatching {
        val builder = u1_2(4)
        builder.X("https://push.app.example/v1/push/$token")
        builder.L(ec_2.a(payload.toString(), PushManager.jsonMediaType))
        val request = d0_2(builder)
        n_2(HttpClients.client, request, false).f().use { response ->
            // The body is only read when the HTTP status is successful.
            response.X0 && JSONObject(response.O0?.w().orEmpty()).optInt("code", -1) == 200
        }
    }.getOrDefault(false)

    suspend fun sendPayload(url: String, payload: JSONObject): JSONObject {
        val builder = u1_2(4)
        builder.X(url)
        builder.L(ec_2.a(payload.toString(), HttpClients.jsonMediaType))
        val request = d0_2(builder)
        // Only IOException is wrapped here; other exceptions propagate unchanged.
        val response = try {
            n_2(HttpClients.client, request, false).f()
        } catch (cause: IOException) {
            throw ChatException(appString(R.string.node_not_responding), cause)
        }
        response.use {
            // The body is checked before the status, so a failed response without a body reports
            // not-responding instead of its HTTP code.
            val body = it.O0?.w() ?: throw ChatException(appString(R.string.node_not_responding))
            if (!it.X0) throw ChatException("HTTP ${it.Y}")
            // Returning inside use still closes the response.
            return runCatching { JSONObject(body) }
                .getOrElse { throw ChatException(appString(R.string.unexpected_node_response)) }
        }
    }
}
