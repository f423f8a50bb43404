/*
 * Wraps a media load as a suspend function of CoroutineScope, so an instance can be launched
 * directly; invoke forwards the stored media, label and states to loadMediaContent.
 */
package app.wallet.ui2

import androidx.compose.runtime.MutableState
import app.chat.MediaRef

class RefreshChatCoroutine(
    private val media: MediaRef,
    private val label: String,
    private val repository: MutableState<*>,
    private val chatId: MutableState<*>,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
    private val variant: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Every variant runs the same load.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The scope argument is not passed on; the load runs in the calling coroutine.
        loadMediaContent(media, label, repository, chatId, stateA, stateB, stateC)
    }
}
