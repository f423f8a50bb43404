package app.chat

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The JSON post StoreTask kind 5 runs on the IO dispatcher, as a block in the form launchers build
 * it (url, payload, completion, kind): kind 1 posts [payload] to [url] ([PushRequest.sendPayload])
 * and answers the JSON object the server returned.
 */
class JsonPayloadTask(
    private val url: String,
    private val payload: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> PushRequest.sendPayload(url, payload)
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
