/*
 * Renders one row of a chat message list by emitting Compose nodes straight through the Composer
 * for the message at the given index. System messages become a centered column holding an optional
 * date header and the message text. Every other message gets a column with a date header when the
 * day changes, and a box holding a MessageBubble. Before drawing the bubble, the row works out the
 * display name, quote, invite card, status label and which callbacks to pass. Each callback is
 * remembered in the slot table and rebuilt only when its keys change. The MutableState fields are
 * mostly handed on to those callbacks; only messagesState, senderNamesState and readTimeState are
 * also read here while composing.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.chat.CallManager
import app.chat.ChatRepository
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.GroupInfo
import app.chat.GroupLink
import app.index.ChatLabSettings
import app.index.ChatMessageItemRef
import app.index.ConnectRoomContinuation
import app.index.DialogActionCallback
import compose.stacktrace.ServiceProvider
import app.index.StringResources
import app.layout.BoolHashCombiner
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap
import kotlin.jvm.internal.Lambda

/**
 * Captures everything a row needs so one instance can act as the four-argument item content of a
 * lazy list. The list indexes messages, while messagesState is what the row consults for the
 * neighbouring and quoted messages.
 */
class ChatMessageItem(
    val messages: List<ChatMessage>,
    val thread: ChatThread?,
    val sender: GroupInfo?,
    val context: Context,
    val messagesState: MutableState<List<ChatMessage>>,
    val senderNames: HashMap<String, String>,
    val mediaCache: LazyListState,
    val scope: CoroutineScope,
    val listState: MutableState<Any?>,
    val defaultName: String,
    val appContext: Context,
    val currentUserId: String,
    val canReply: Boolean,
    val conversationId: String,
    val selectedIds: MutableState<Any?>,
    val highlightIds: MutableState<Any?>,
    val lifecycleOwner: androidx.lifecycle.v_2,
    val senderNamesState: MutableState<Map<String, String>>,
    val onRetry: MutableState<Any?>,
    val onQuote: MutableState<Any?>,
    val readTimeState: MutableState<Long?>,
    val onReact: MutableState<Any?>,
    val onForward: MutableState<Any?>,
    val onLongPress: MutableState<Any?>,
    val onDelete: MutableState<Any?>,
    val onSelect: MutableState<Any?>,
    val onOpenMedia: MutableState<Any?>
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Arguments arrive untyped: the item scope, the row index, the Composer and the change bitmask
     * that Compose passes to composable lambdas.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val item: LazyItemScope = p1 as LazyItemScope
        val index: Int = (p2 as Number).toInt()
        val composer: Composer = p3 as Composer
        val changed: Int = (p4 as Number).toInt()
        val alignCenter: Alignment.Horizontal = Alignment.CenterHorizontally
        val nil: Any = Composer.Empty
        var chg: Int = changed
        // If the caller has not already said whether the item scope changed, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is recorded in the low bits.
        if ((changed and 6) == 0) {
            chg = chg or (if (composer.changed(item)) 4 else 2)
        }
        // Same for the index in the next bits: 32 means changed and 16 means unchanged.
        if ((changed and 0x30) == 0) {
            chg = chg or (if (composer.changed(index)) 32 else 16)
        }
        // The whole row is skipped only when the composer is in skipping mode and the masked flags
        // equal 146, a pattern that contains the unchanged flags 2 and 16. Otherwise the body
        // recomposes.
        if ((chg and 0x93) != 146 || !composer.skipping) {
            val msg: ChatMessage = messages.get(index)
            // Outer replace group for the row; it is closed at the end of whichever branch runs
            // below.
            composer.startReplaceGroup(425852628)
            // The previous message comes from messagesState rather than messages. At index 0
            // getOrNull gives null, so the first row always starts with a date header.
            val prev: ChatMessage? = messagesState.value.getOrNull(index - 1)
            // System messages take a simpler layout with no bubble, callbacks or sender logic.
            if (msg.isSystem) {
                composer.startReplaceGroup(425887843)
                // Column node for a system row, arranged from the top and centered horizontally.
                val fillMod: Modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1f)
                val rowPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, alignCenter, composer, 0)
                // The key hash, local map and materialized modifier are captured before the node
                // is started, then written into it by the Updater calls.
                val rowKey: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowMod: Modifier = composer.materialize(fillMod)
                val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and only the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val rowKeySet: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only on insert or when it differs from the
                // remembered value.
                if (composer.inserting || !(composer.rememberedValue() == rowKey)) {
                    BoolHashCombiner.applyKeyHash(rowKey, composer, rowKey, rowKeySet)
                }
                Updater<ComposeUiNode>(composer).set(rowMod, ComposeUiNode.SetModifier)
                // A date header appears when there is no previous message or
                // PreferenceUtils.isSameDay reports the two timestamps as different days.
                if (prev == null || !PreferenceUtils.isSameDay(prev.timestamp, msg.timestamp)) {
                    // Each branch has its own replace group, so switching between header and no
                    // header replaces only this slice of the composition and keeps later
                    // remembered slots aligned.
                    composer.startReplaceGroup(-1345447913)
                    PreferenceUtils.DateHeader(msg.timestamp, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1240810723)
                    composer.endReplaceGroup()
                }
                // The message text sits below the optional header inside the centered column.
                MessageText(msg.text, composer, 0)
                // Closes the column node, then the system group and the row group opened above.
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                // An empty group marks the non-system path, mirroring the group opened for system
                // rows.
                composer.startReplaceGroup(426211700)
                composer.endReplaceGroup()
                // isGroup holds when the thread's peer is a GroupInfo. canRecall additionally
                // needs an incoming message and a non-null sender whose isAdmin() is true.
                // Example: an incoming message in a group with an admin sender gives true, while
                // any message of one's own gives false.
                val isGroup: Boolean = thread != null && thread.peer is GroupInfo
                val canRecall: Boolean
                val isPeer: Boolean = !msg.isMine
                if (isPeer && isGroup) {
                    val s: GroupInfo? = sender
                    canRecall = s != null && s.isAdmin()
                } else {
                    canRecall = false
                }
                val showSender: Boolean
                // showSender is always false for recalled messages. In a group thread it needs a
                // non-null sender and either an own message or an admin sender. Outside groups it
                // needs an own message whose id starts with $ and is still inside the recall
                // window.
                if (!msg.isRecalled) {
                    val t: ChatThread? = thread
                    if (t != null && t.peer is GroupInfo) {
                        val s2: GroupInfo? = sender
                        showSender = s2 != null && (msg.isMine || s2.isAdmin())
                    } else if (!msg.isMine || !msg.id.startsWith("$", false)) {
                        showSender = false
                    } else {
                        // Direct messages can only be recalled within the configured window (in seconds).
                        val elapsed: Long = System.currentTimeMillis() - msg.timestamp
                        val ctx: Context = context
                        // ChatLabSettings is read first. Only when that cache is null are the
                        // private shared preferences read, with 180 as the default, and the result
                        // is stored back so later rows skip the preferences lookup.
                        val cached: Int? = ChatLabSettings.dmRecallWindowSeconds
                        val recallWindow: Int
                        if (cached != null) {
                            recallWindow = cached
                        } else {
                            var stored: Int = ctx.getSharedPreferences("solulu_chatlab", 0)
                                .getInt("chat.dmRecallWindow", 180)
                            // Values below one second are raised to 1, so the window is never zero
                            // or negative.
                            if (stored < 1) {
                                stored = 1
                            }
                            ChatLabSettings.dmRecallWindowSeconds = stored
                            recallWindow = stored
                        }
                        // Seconds are turned into milliseconds before comparing. Example: a
                        // 180-second window gives 180000 ms, so a message sent 120000 ms ago
                        // qualifies and one sent 200000 ms ago does not. A future timestamp gives
                        // a negative elapsed time and also qualifies.
                        showSender = elapsed <= recallWindow * 1000L
                    }
                } else {
                    showSender = false
                }
                // Outer column for a regular message, built the same way as the system row's
                // column.
                val posMod: Modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1f)
                val rowPolicy2: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, alignCenter, composer, 0)
                val rowKey2: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val rowLocals2: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowMod2: Modifier = composer.materialize(posMod)
                val factory2: () -> ComposeUiNode = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory2)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy2, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals2, ComposeUiNode.SetResolvedCompositionLocals)
                val rowKeySet2: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !(composer.rememberedValue() == rowKey2)) {
                    BoolHashCombiner.applyKeyHash(rowKey2, composer, rowKey2, rowKeySet2)
                }
                Updater<ComposeUiNode>(composer).set(rowMod2, ComposeUiNode.SetModifier)
                // Same date header rule as for system rows, under different group keys.
                if (prev == null || !PreferenceUtils.isSameDay(prev.timestamp, msg.timestamp)) {
                    composer.startReplaceGroup(-150317892)
                    PreferenceUtils.DateHeader(msg.timestamp, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-364864290)
                    composer.endReplaceGroup()
                }
                // Uses or instead of || so every changed call runs. Each call reads a slot, and
                // short-circuiting would shift the slots that later checks read.
                val x0: Boolean = composer.changedInstance(senderNames) or
                        composer.changed(mediaCache) or
                        composer.changedInstance(scope) or
                        composer.changedInstance(msg)
                // The MessageLayoutTracker is rebuilt only on first composition or when
                // senderNames, mediaCache, scope or msg change. messagesState and listState are
                // passed in but are not part of that check.
                var ty: Any? = composer.rememberedValue()
                if (x0 || ty == nil) {
                    val lam1: MessageLayoutTracker = MessageLayoutTracker(
                        msg, senderNames, mediaCache, scope, messagesState, listState
                    )
                    composer.updateRememberedValue(lam1)
                    ty = lam1
                }
                // The remembered tracker is handed to a_2.e as a one-argument function to build
                // the box modifier.
                val bmod: Modifier = androidx.compose.ui.layout.a_2.e(Modifier, ty as Function1<*, *>)
                // Box node aligned top-start that holds the bubble; it reuses the column's node
                // factory and key-hash setter.
                val boxPol: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKey: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val boxMod: Modifier = composer.materialize(bmod)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory2)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPol, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || !(composer.rememberedValue() == boxKey)) {
                    BoolHashCombiner.applyKeyHash(boxKey, composer, boxKey, rowKeySet2)
                }
                Updater<ComposeUiNode>(composer).set(boxMod, ComposeUiNode.SetModifier)
                // The display name is looked up by senderId in senderNamesState. When it is
                // missing, own messages get an empty name and others get defaultName.
                val disp: String = senderNamesState.value.get(msg.senderId)
                    ?: if (msg.isMine) "" else defaultName
                val t1: ChatThread? = thread
                // Time is hidden only for a non-null read-only thread; a null thread still shows
                // it.
                val showTime: Boolean = !(t1 != null && t1.isReadOnly)
                // Set only in group threads, for the first message of a run by the same sender.
                // Example: messages from A, A, B give true, false, true.
                val showBubble: Boolean = t1 != null && t1.peer is GroupInfo &&
                        (prev == null || prev.senderId != msg.senderId)
                // A reply looks up the quoted message by id in messagesState. If it is found, the
                // pair holds that message's sender name and a preview. If not, it holds an empty
                // name and the original-message-gone text. Messages without replyToId get no
                // quote.
                val qid: String? = msg.replyToId
                var quote: Pair<String, String>? = null
                if (qid != null) {
                    val qm: ChatMessage? = messagesState.value
                        .firstOrNull { message: ChatMessage ->
                            message.id == qid
                        }
                    quote = if (qm != null) {
                        Pair(
                            quoteSenderName(appContext, senderNamesState, defaultName, qm),
                            quotePreview(qm)
                        )
                    } else {
                        Pair(
                            "",
                            StringResources.getString(R.string.original_message_gone)
                        )
                    }
                }
                // When showSender holds, a SetStateAction over onRetry in mode 0 is remembered,
                // keyed on msg alone. Otherwise null is passed, and an empty group keeps the group
                // structure matched.
                val lambda1: Function0<Unit>?
                if (showSender) {
                    composer.startReplaceGroup(-1857032221)
                    val x1: Boolean = composer.changedInstance(msg)
                    var ty2: Any? = composer.rememberedValue()
                    if (x1 || ty2 == nil) {
                        val ref1: SetStateAction =
                            SetStateAction(msg, onRetry, 0)
                        composer.updateRememberedValue(ref1)
                        ty2 = ref1
                    }
                    lambda1 = ty2 as Function0<Unit>
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1857004973)
                    composer.endReplaceGroup()
                    lambda1 = null
                }
                // Same pattern for canRecall, using onQuote in mode 1.
                val lambda2: Function0<Unit>?
                if (canRecall) {
                    composer.startReplaceGroup(-1856941949)
                    val x2: Boolean = composer.changedInstance(msg)
                    var ty3: Any? = composer.rememberedValue()
                    if (x2 || ty3 == nil) {
                        val ref2: SetStateAction =
                            SetStateAction(msg, onQuote, 1)
                        composer.updateRememberedValue(ref2)
                        ty3 = ref2
                    }
                    lambda2 = ty3 as Function0<Unit>
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1856914701)
                    composer.endReplaceGroup()
                    lambda2 = null
                }
                // A join action exists only while CallManager.hasActiveCall(thread) is true. Its
                // ConnectRoomContinuation is rebuilt when thread or appContext change.
                val joinAction: Function0<Unit>?
                if (CallManager.hasActiveCall(thread)) {
                    composer.startReplaceGroup(-1856748602)
                    val x3: Boolean = composer.changedInstance(thread) or
                            composer.changedInstance(appContext)
                    var ty4: Any? = composer.rememberedValue()
                    if (x3 || ty4 == nil) {
                        val ref3: ConnectRoomContinuation =
                            ConnectRoomContinuation(2, thread, appContext, false)
                        composer.updateRememberedValue(ref3)
                        ty4 = ref3
                    }
                    joinAction = ty4 as Function0<Unit>
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1856693485)
                    composer.endReplaceGroup()
                    joinAction = null
                }
                // Invite cards are built only for messages with no attachment that are not
                // recalled and whose text ChatRepository.parseGroupLink turns into a GroupLink.
                val invitePanel: InviteCardData?
                if (msg.attachment == null && !msg.isRecalled && !msg.isSystem) {
                    val link: GroupLink? = ChatRepository
                        .parseGroupLink(msg.text)
                    if (link != null) {
                        // The local thread is looked up by the link's resolved id, falling back to
                        // its plain id.
                        val linked: ChatThread? = ChatStore2
                            .findThread(link.resolvedId() ?: link.id)
                        var gn: String = link.name
                        // A blank link name falls back to the name of the linked thread's group,
                        // then to an empty string, which selects the generic texts below.
                        if (gn.isBlank()) {
                            var llam1: GroupInfo? = null
                            if (linked != null) {
                                llam1 = linked.group()
                            }
                            var sn: String? = null
                            if (llam1 != null) {
                                sn = llam1.name
                            }
                            gn = sn ?: ""
                        }
                        val resId: String = if (gn.isBlank()) {
                            StringResources.getString(R.string.group_invite_generic)
                        } else {
                            StringResources.getString(
                                R.string.group_invite_card,
                                gn
                            )
                        }
                        // Own invites, and invites to a thread already present, get the plain card
                        // with no action label. Only an invite to an unknown group gets the
                        // invited-to text and a join button whose action wraps the link.
                        val panel: InviteCardData = if (msg.isMine) {
                            InviteCardData(resId, null, null, ServiceProvider(16))
                        } else if (linked != null) {
                            InviteCardData(resId, null, null, ServiceProvider(16))
                        } else {
                            val resId2: String = if (gn.isBlank()) {
                                StringResources.getString(
                                    R.string.invited_to_group_generic
                                )
                            } else {
                                StringResources.getString(
                                    R.string.invited_to_group,
                                    gn
                                )
                            }
                            InviteCardData(
                                resId2,
                                StringResources.getString(R.string.join_group),
                                null,
                                androidx.lifecycle.s0_2(link, 19)
                            )
                        }
                        val ipanel: InviteCardData = panel
                        // The chosen card is copied with the parsed link placed in its third
                        // field, which every variant above leaves null.
                        invitePanel = InviteCardData(
                            ipanel.title,
                            ipanel.actionLabel,
                            link,
                            ipanel.action
                        )
                    } else {
                        invitePanel = null
                    }
                } else {
                    invitePanel = null
                }
                // A status label needs all four conditions: msg.id equal to currentUserId, a null
                // sender, canReply, and PUBLISHED status. It reads as read when readTimeState
                // holds a time at or after the message timestamp. Example: read time 5000 and
                // timestamp 4000 give read, while a null read time gives sent.
                val statusLabel: String?
                if (msg.id == currentUserId
                    && sender == null
                    && canReply
                    && msg.status == DeliveryState.PUBLISHED
                ) {
                    val rt: Long? = readTimeState.value
                    statusLabel = if (rt != null && rt >= msg.timestamp) {
                        StringResources.getString(R.string.msg_read)
                    } else {
                        StringResources.getString(R.string.msg_sent)
                    }
                } else {
                    statusLabel = null
                }
                // Failed messages get a remembered DialogActionCallback in mode 1, keyed on msg.
                val retry: Function0<Unit>?
                if (msg.status == DeliveryState.FAILED) {
                    composer.startReplaceGroup(-1856050141)
                    val x4: Boolean = composer.changedInstance(msg)
                    var ty5: Any? = composer.rememberedValue()
                    if (x4 || ty5 == nil) {
                        val ref4: DialogActionCallback =
                            DialogActionCallback(msg, 1)
                        composer.updateRememberedValue(ref4)
                        ty5 = ref4
                    }
                    retry = ty5 as Function0<Unit>
                } else {
                    composer.startReplaceGroup(-1855992141)
                    retry = null
                }
                // This single endReplaceGroup closes whichever of the two groups above was opened.
                composer.endReplaceGroup()
                // React and forward callbacks are always passed, as SetStateAction modes 2 and 3
                // over onReact and onForward. Each is rebuilt when msg changes.
                val x5: Boolean = composer.changedInstance(msg)
                var ty6: Any? = composer.rememberedValue()
                if (x5 || ty6 == nil) {
                    val ref5: SetStateAction = SetStateAction(
                        msg, onReact, 2
                    )
                    composer.updateRememberedValue(ref5)
                    ty6 = ref5
                }
                val react: Function0<Unit> = ty6 as Function0<Unit>
                val x6: Boolean = composer.changedInstance(msg)
                var ty7: Any? = composer.rememberedValue()
                if (x6 || ty7 == nil) {
                    val ref6: SetStateAction = SetStateAction(
                        msg, onForward, 3
                    )
                    composer.updateRememberedValue(ref6)
                    ty7 = ref6
                }
                val forward: Function0<Unit> = ty7 as Function0<Unit>
                // MessageActions is rebuilt when any of these ten inputs change. The remaining
                // arguments, such as the MutableState holders and canReply, come from the moment
                // the instance was created.
                val x7: Boolean = composer.changedInstance(scope) or
                        composer.changedInstance(context) or
                        composer.changed(conversationId) or
                        composer.changedInstance(thread) or
                        composer.changed(selectedIds) or
                        composer.changed(highlightIds) or
                        composer.changedInstance(sender) or
                        composer.changedInstance(appContext) or
                        composer.changedInstance(lifecycleOwner) or
                        composer.changedInstance(msg)
                var ty8: Any? = composer.rememberedValue()
                if (x7 || ty8 == nil) {
                    val lam4: MessageActions = MessageActions(
                        scope,
                        msg,
                        context,
                        conversationId,
                        thread,
                        sender,
                        onLongPress,
                        selectedIds,
                        senderNamesState,
                        highlightIds,
                        appContext,
                        onDelete,
                        readTimeState,
                        messagesState,
                        listState,
                        canReply,
                        lifecycleOwner,
                        onSelect
                    )
                    composer.updateRememberedValue(lam4)
                    ty8 = lam4
                }
                val lam5: Function1<*, *> = ty8 as Function1<*, *>
                // The media opener is remembered with no key, so it is created once and kept while
                // this slot stays in the composition.
                var ty9: Any? = composer.rememberedValue()
                if (ty9 == nil) {
                    val ref7: ChatMessageItemRef =
                        ChatMessageItemRef(onOpenMedia, 6)
                    composer.updateRememberedValue(ref7)
                    ty9 = ref7
                }
                val lam6: Function1<*, *> = ty9 as Function1<*, *>
                // All derived values go to MessageBubble; each nullable argument is null when its
                // condition above did not hold.
                MessageBubble(
                    msg,
                    showBubble,
                    disp,
                    quote,
                    react,
                    forward,
                    lambda1,
                    lambda2,
                    lam5,
                    invitePanel,
                    joinAction,
                    showTime,
                    lam6,
                    statusLabel,
                    retry,
                    composer,
                    0
                )
                // Closes the box, then the column, then the row group opened at the start.
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            }
        } else {
            // Nothing changed, so the composer jumps past this row's recorded group.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
