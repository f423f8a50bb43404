package com.valtatix.foundation.network

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatRepository
import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The contact page's send-message button (the app's click, under the short name R8 gave it):
 * opens the direct chat with [peer] ([ChatRepository.startChat]) and hands its id to [onOpen];
 * [busy] while it runs, a failure's text into [message].
 */
class b_2(
    private val peer: String,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val context: Context,
    private val onOpen: (String) -> Unit,
    private val message: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        scope.launch {
            try {
                onOpen(ChatRepository.startChat(context, peer))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message ?: StringResources.get(R.string.action_failed)
            } finally {
                busy.value = false
            }
        }
    }
}
