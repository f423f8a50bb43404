// Stand-in for the media library's playback step CoroutineTask case 4 calls in its compiled form
// (the holder and the caller's continuation, the result returned); no served library has it.
// Engine-internal: it does nothing and returns at once.
package app.util

import app.playback.PlaybackHolder
import kotlin.coroutines.Continuation

fun runPlayback(holder: PlaybackHolder, completion: Continuation<Unit>?): Any? = Unit
