/*
 * Bundles several no-argument tasks in one class, chosen by the kind given at construction, each
 * reading the single captured payload. Kind 0 groups key infos into a multi-map, kind 1 resends a
 * failed chat message, kind 2 builds content from a type parameter's name and upper bounds, and
 * kind 3 collects the functions and properties for all member names. Any other kind returns the
 * payload cast to a List. Each branch casts payload to its own type, so a payload that does not
 * match its kind throws ClassCastException.
 */
package app.callbacks

import chat.ChatManager
import chat.ChatMessage
import app.lab.LabState as ChatState
import chat.ResendMessageTask
import app.layout.FrameQueue
import app.layout.SavedStateMap
import descriptors.MemberNameScope
import descriptors.TypeParameterNode
import kotlinx.coroutines.launch
import naming.Name
import org.json.JSONObject
import reflection.PairLambda
import shared.EmptyStateContent
import support.GroupMultiMap
import ui.MessageAction

class DispatchLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Groups the key infos by their joined key; repeated keys are collected in a FrameQueue.
                val pendingGroups = payload as PendingGroups
                val keyInfos = pendingGroups.keyInfos
                val savedStateMap = SavedStateMap(keyInfos.size)
                val count = keyInfos.size
                for (i in 0 until count) {
                    val keyInfo = keyInfos[i] as GroupKeyInfo
                    val objectKey = keyInfo.objectKey
                    val key = keyInfo.key
                    // A key info with an objectKey is stored under a CompositeKey of both values.
                    // Infos that share key but differ in objectKey therefore get separate entries.
                    val joinedKey: Any = if (objectKey != null) CompositeKey(key, keyInfo.objectKey) else key
                    // A non-negative result is the position of an existing key. A negative result
                    // is the bitwise complement of the insertion slot, which index.inv() below
                    // recovers; for example, -3 becomes slot 2.
                    val index = savedStateMap.findInsertIndex(joinedKey)
                    val absent = index < 0
                    var value: Any? = if (absent) null else savedStateMap.values[index]
                    if (value != null) {
                        // The first duplicate turns the stored single info into a FrameQueue of
                        // capacity 2 that holds the old info and then the new one. Later
                        // duplicates are appended, so the queue keeps arrival order.
                        if (value !is FrameQueue) {
                            val frameQueue = FrameQueue(2)
                            frameQueue.add(value)
                            frameQueue.add(keyInfo)
                            value = frameQueue
                        } else {
                            value.add(keyInfo)
                        }
                    } else {
                        value = keyInfo
                    }
                    if (absent) {
                        val slot = index.inv()
                        savedStateMap.keys[slot] = joinedKey
                        savedStateMap.values[slot] = value
                    } else {
                        savedStateMap.values[index] = value
                    }
                }
                return GroupMultiMap(savedStateMap)
            }

            1 -> {
                // Marks a failed message as sending again and resends it to its room.
                val action = payload as MessageAction
                val id = action.messageId
                val stateFlow = ChatManager.state
                val iterator = stateFlow.value.messages.iterator()
                var failedMessage: ChatMessage? = null
                // Picks only the first message that has this id and also carries an error. If no
                // such message exists, or it has no transactionId or room, nothing is changed or
                // sent.
                while (iterator.hasNext()) {
                    val message = iterator.next()
                    if (message.id == id && message.error != null) {
                        failedMessage = message
                        break
                    }
                }
                if (failedMessage != null) {
                    val transactionId = failedMessage.transactionId
                    if (transactionId != null) {
                        val room = ChatManager.findRoom(failedMessage.roomId)
                        if (room == null) {
                            return Unit
                        }
                        val roomId = room.id
                        // Retries the copy-and-swap until compareAndSet succeeds, so a concurrent
                        // state update is not overwritten. Each attempt rebuilds the list from the
                        // latest value and copies the matching message with one boolean field set
                        // to true.
                        do {
                            val current: ChatState = stateFlow.value
                            val messages = current.messages
                            val updatedMessages = ArrayList<ChatMessage>(if (messages is Collection<*>) messages.size else 10)
                            for (message in messages) {
                                var item = message
                                if (item.id == id) {
                                    item = ChatMessage.copyDefault(item, null, 0L, null, null, null, null, null, true, null, null, null, null, null, -32833)
                                }
                                updatedMessages.add(item)
                            }
                        } while (!stateFlow.compareAndSet(current, ChatState.copyDefault(current, null, null, null, null, false, 0, null, false, false, null, false, null, null, null, updatedMessages, 0, null, null, false, null, null, null, null, null, false, 536739839)))
                        ChatManager.beforeSend(roomId)
                        val content = JSONObject()
                        content.put("msgtype", "m.text")
                        content.put("body", failedMessage.body)
                        val replyToEventId = failedMessage.replyToEventId
                        if (replyToEventId != null) {
                            val replyTo = JSONObject()
                            replyTo.put("event_id", replyToEventId)
                            var quote = failedMessage.replyQuote
                            // A missing quote is sent as an ellipsis character instead of being
                            // left out.
                            if (quote == null) {
                                quote = "…"
                            }
                            replyTo.put("quote", quote)
                            content.put("reply_to", replyTo)
                        }
                        // Extra room entries are put last, so any that share a name with msgtype,
                        // body or reply_to replace those values.
                        for (entry in ChatManager.extraContent(room).entries) {
                            content.put(entry.key as String, entry.value as String)
                        }
                        // The resend runs asynchronously on the manager's scope and carries the
                        // original transaction id and message id.
                        ChatManager.scope.launch(block = ResendMessageTask(roomId, content, transactionId, id, null))
                    }
                }
                return Unit
            }

            2 -> {
                val holder = payload as PairLambda
                return EmptyStateContent.create("Scope for type parameter " + (holder.first as Name).asString(), (holder.second as TypeParameterNode).getUpperBounds())
            }

            3 -> {
                val memberScope = payload as MemberNameScope
                // Collects the functions and properties for every member name into one HashSet, so
                // an element returned under several names appears only once.
                val memberNames = memberScope.owner.memberNames.invoke() as Set<*>
                val hashSet = HashSet<Any?>()
                val iterator = memberNames.iterator()
                while (iterator.hasNext()) {
                    val name = iterator.next() as Name
                    hashSet.addAll(memberScope.functionsByName.invoke(name) as Collection<*>)
                    hashSet.addAll(memberScope.propertiesByName.invoke(name) as Collection<*>)
                }
                return hashSet
            }

            else -> return payload as List<*>
        }
    }
}
