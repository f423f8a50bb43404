package app.chat

import app.core.MultiTypeHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A voice note's launched blocks (an R8 group of suspend lambdas built as `(voice, completion,
 * kind)`): kind 2, the play button's (an.SemanticsCallback kind 27), plays, pauses or resumes the
 * voice ([toggleVoicePlayback]). No caller builds another kind.
 */
class ScopedTask(
    private val voice: MultiTypeHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> toggleVoicePlayback(voice)
        }
    }
}
