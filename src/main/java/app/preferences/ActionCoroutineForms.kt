package app.preferences

import app.chat.MediaRef
import app.chat.NamedBlob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import s1.PhaseHolder
import vh.FlowHolder

/**
 * [ActionCoroutine] in the suspend-block form Java callers build it in (receiver, argument,
 * completion, kind), as a LaunchedEffect or withContext block: running it runs that kind.
 */
class ActionCoroutine(
    private val receiver: Any?,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ActionCoroutine(kind, receiver, argument)
}

/** Kind 4 as ReportStore calls it: the abuse report, true when the server took it. */
suspend fun ActionCoroutine(report: JSONObject): Boolean = ActionCoroutine(4, null, report) as Boolean

/** Kind 6 as VoicePlayer calls it: the remote media, from the cache or downloaded. */
suspend fun ActionCoroutine(media: MediaRef, name: String): NamedBlob? = ActionCoroutine(6, media, name) as NamedBlob?

/** Kind 11 in the form CoroutineTask builds it: a coroutineScope block over the job [holder]. */
fun ActionCoroutine(holder: PhaseHolder, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? =
    { ActionCoroutine(kind, this, holder) }

/** Kind 19 in the form CoroutineTask builds it: the handler of each (started, playout stopped) pair. */
fun ActionCoroutine(workaround: FlowHolder, completion: Continuation<*>?, kind: Int): suspend (Pair<Boolean, Boolean>) -> Unit =
    { ActionCoroutine(kind, it, workaround) }
