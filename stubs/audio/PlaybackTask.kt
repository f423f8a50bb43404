// Stand-in for audio.PlaybackTask, an R8 lambda group whose bodies the tree does not hold; its one
// caller (app.call.MediaPollSuspendLambda's last kind, which nothing builds) runs kind 14 on the IO
// dispatcher, reads a Boolean and discards both it and any failure. With no body known, it fails.
package audio

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PlaybackTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("audio.PlaybackTask kind $kind: no body in the tree")
}
