/*
 * Acts as one callback whose behavior is picked by kind, sharing a Ref with the coroutines it
 * starts. Kinds 0 and 1 take a TelecomCall, store it in the holder kept in the Ref, signal that
 * holder ready, then launch two FlowCollectLambda collectors on the call, each with its own index.
 * Any other kind reads the Ref as a message list and returns the next voice message to play after
 * the one that finished.
 */
package app.chat

import app.core.MultiTypeHolder
import app.wallet.ui2.ChatMessage
import telecom.TelecomCall
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SessionHandler(
    private val kind: Int,
    private val sessionRef: Ref.ObjectRef<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val call = p1 as TelecomCall
                val holder = sessionRef.element as JobHolder
                holder.cachedState = call
                // Completed only after the call is stored, so anything awaiting ready finds it
                // set.
                holder.ready.complete(Unit)
                call.launch {
                    FlowCollectLambda(call, sessionRef, null, 0).run()
                }
                call.launch {
                    FlowCollectLambda(call, sessionRef, null, 1).run()
                }
                return Unit
            }
            1 -> {
                val call = p1 as TelecomCall
                val holder = sessionRef.element as TelecomCallHolder
                holder.updates = call
                holder.ready.complete(Unit)
                call.launch {
                    FlowCollectLambda(call, sessionRef, null, 2).run()
                }
                call.launch {
                    FlowCollectLambda(call, sessionRef, null, 3).run()
                }
                return Unit
            }
            else -> {
                // Finds the next unplayed voice message after the finished one.
                val finished = p1 as String
                val list = sessionRef.element as List<ChatMessage>
                var i = 0
                while (true) {
                    // An empty list or a missing id leaves i at -1, so null is returned.
                    if (list.isEmpty() || i >= list.size) {
                        i = -1
                        break
                    }
                    if (list[i].id == finished) {
                        break
                    }
                    i++
                }
                // Searching happens only after a message not sent by the user. For example, after
                // a finished message a in [a, b (mine), c (voice, unplayed)], b is skipped and c's
                // id and media are returned.
                if (i >= 0 && !list[i].isMine) {
                    for (message in list.drop(i + 1)) {
                        val media = message.media
                        val id = message.id
                        if (media == null || message.isMine || !message.isVoiceMessage || media.expired) {
                            continue
                        }
                        val playedSet = PlayedVoiceIds.playedIds
                        (PlayedVoiceIds.defaultValue.value as Number).toInt()
                        if (!PlayedVoiceIds.loadPlayedIds().contains(id)) {
                            return MultiTypeHolder(id, media)
                        }
                    }
                    return null
                }
                return null
            }
        }
    }

}
