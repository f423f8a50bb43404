package app.wallet.ui2

import androidx.compose.runtime.internal.ComposableLambda
import android.content.Context
import app.lab.roomMessages
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import ui.openConversation

/** Puts [text] on the clipboard ([PreferenceUtils.copyToClipboard]). */
fun copyText(context: Context, text: String) = PreferenceUtils.copyToClipboard(context, text)

/** An address shown in full, centred in the monospace face (as the address label's other kind). */
@Composable
fun AddressLabel(address: String, color: Color) {
    Text(address, color = color, fontSize = 13.sp, fontFamily = c4.r_2.c, textAlign = TextAlign.Center)
}

/** The chat screens' helpers the lowered code reaches under this name. */
@OptIn(ExperimentalMaterial3Api::class)
object BiometricLockHelper {
    /** The wallet home ([HomeScreen]) in the lowered form ScreenLambda case 0 restarts it (eight callbacks, composer, changed). */
    @JvmStatic
    fun showLock(
        onOpenConversation: Function1<*, *>, onNewChat: Function0<*>, onNewGroup: Function0<*>, onScan: Function0<*>,
        onRequests: Function0<*>, onRestore: Function0<*>, onOpenContact: Function1<*, *>, onBlocked: Function0<*>,
        composer: Composer, changed: Int,
    ) = PreferenceUtils.run(composer, changed) {
        @Suppress("UNCHECKED_CAST")
        HomeScreen(
            onOpenConversation as (String) -> Unit, { onNewChat() }, { onNewGroup() }, { onScan() },
            { onRequests() }, { onRestore() }, onOpenContact as (String) -> Unit, { onBlocked() },
        )
    }

    /** The layer `PullToRefreshContent` puts under its rows at the box's size; no file tells what it shows: an empty box. */
    @Composable
    fun PullToRefreshHeader(modifier: Modifier) {
        Box(modifier)
    }

    /** [modifier] clickable ([clickable]) with [onClick], as the lowered rows (`GroupCreationContent` 4) make a row one. */
    @JvmStatic
    fun withClick(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled = enabled, onClick = onClick)

    /** A flag state's value as the lowered labels branch on it (`GroupCreationContent` 9, 10); null reads as false. */
    @JvmStatic
    fun booleanValue(state: MutableState<*>): Boolean = state.value == true

    /**
     * The pending WalletConnect [request] confirmed: the device lock, then the answer to the dapp
     * ([app.signing.WalletConnectHandler.signAndRespond] on [context]'s activity), with
     * [pendingState] on meanwhile; [resultState] then takes true. [value], [model] and
     * [savedState] are not read here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun awaitResult(
        resultState: MutableState<in Boolean>,
        value: Any?,
        request: app.signing.PendingRequest,
        context: Context,
        pendingState: MutableState<in Boolean>,
        model: app.viewmodel.ScreenModel?,
        savedState: MutableState<*>,
    ) {
        pendingState.value = true
        try {
            app.signing.WalletConnectHandler.signAndRespond(context as? cc.solulu.wallet.MainActivity, request)
            resultState.value = true
        } finally {
            pendingState.value = false
        }
    }

    /** Turns a screen's busy state on or off. */
    @JvmStatic
    fun setLoading(state: MutableState<in Boolean>, loading: Boolean) {
        state.value = loading
    }

    /**
     * [ChatMenuActions] kinds 0 and 1 (the chat data reset, [LaunchFlowTask]): [action] runs once the
     * device lock confirms it ([app.pin.BiometricAuthenticator], in the activity's lifecycle scope);
     * a refused check puts its message into [message], as does a context that is no activity.
     * [busy] is not read: the action raises its own flag.
     */
    @JvmStatic
    fun authenticate(context: Context, action: kotlin.jvm.functions.Function0<*>, message: MutableState<in String>, @Suppress("UNUSED_PARAMETER") busy: MutableState<*>) {
        val activity = context as? cc.solulu.wallet.MainActivity
        if (activity == null) {
            message.value = StringResources.get(R.string.action_failed)
            return
        }
        activity.lifecycleScope.launch {
            val auth = app.pin.BiometricAuthenticator.authenticate(activity, StringResources.get(R.string.confirm_reset))
            if (auth.isSuccess) action.invoke() else message.value = auth.message
        }
    }

    /**
     * [ChatLoadLambda]'s step ([StartChatTask] kind 1, the group link's open button without the
     * session task): [ui.openConversation] of [link], [room]'s when the link names no room.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun load(
        @Suppress("UNUSED_PARAMETER") repository: app.lab.AccountRepository,
        room: app.lab.LabRoom,
        screen: MutableState<*>,
        link: app.chat.GroupLink,
        context: Context,
        error: MutableState<*>,
        loading: MutableState<*>,
    ) = chat.ChatClient.openConversation(
        room, screen as MutableState<Any?>, link, context, error as MutableState<Any?>, loading as MutableState<Any?>,
    )

    /** The names of the [selected] contacts among the [failed] members of a new group, one per line. */
    @JvmStatic
    fun buildNotOnChatMessage(
        @Suppress("UNUSED_PARAMETER") context: Context,
        selected: List<app.chat.ChatContact>,
        failed: List<String>,
    ): String = selected.filter { it.displayName in failed }.joinToString("\n") { it.displayName }

    /** Drops the share waiting to be sent ([app.chat.ChatStore2.pendingShare]) when it is [share]. */
    @JvmStatic
    fun resetPending(share: app.chat.PendingShare?) {
        if (app.chat.ChatStore2.pendingShare.value == share) app.chat.ChatStore2.pendingShare.value = null
    }

    /**
     * [LoadDataCoroutine] kind 0: [thread]'s latest messages fetched from its room (a page of 50)
     * into [output], oldest first, [loading] on meanwhile; nothing without a thread.
     */
    @JvmStatic
    suspend fun loadConversationMessages(thread: app.chat.ChatThread?, loading: MutableState<Any?>?, output: MutableState<Any?>) {
        if (thread == null) return
        loading?.value = true
        try {
            app.lab.AccountRepository.fetchMessages(thread.id, 50, 0L)
            output.value = app.lab.AccountRepository.state.value.roomMessages(thread.id)
        } finally {
            loading?.value = false
        }
    }

    /** [loadConversationMessages] under the name its suspend frame (`WalletDataContinuation`) calls. */
    @JvmStatic
    suspend fun restoreWalletData(thread: app.chat.ChatThread?, loading: MutableState<Any?>?, output: MutableState<Any?>) =
        loadConversationMessages(thread, loading, output)

    /**
     * [LoadDataCoroutine] kind 3: [thread]'s members as the server now lists them
     * ([app.lab.AccountRepository.loadMembers]) into [output], [loading] on meanwhile.
     */
    @JvmStatic
    suspend fun loadAccountData(
        repository: app.lab.AccountRepository,
        thread: app.chat.ChatThread?,
        loading: MutableState<Any?>?,
        output: MutableState<Any?>,
    ) {
        if (thread == null) return
        loading?.value = true
        try {
            output.value = repository.loadMembers(thread)
        } finally {
            loading?.value = false
        }
    }

    /** [loadAccountData] under the name its suspend frame (`ContinuationHolder`) calls. */
    @JvmStatic
    suspend fun resumeLoad(
        repository: app.lab.AccountRepository,
        thread: app.chat.ChatThread?,
        loading: MutableState<Any?>?,
        output: MutableState<Any?>,
    ) = loadAccountData(repository, thread, loading, output)

    /**
     * The emoji cell's click `ContextActionInvoker` defers (context, emoji callback, recent emojis'
     * state, emoji): [PreferenceUtils.processText], the same step RelayAction kind 5 takes.
     */
    @JvmStatic
    fun handleAction(context: Context, onAction: (Any?) -> Unit, state: MutableState<*>, path: String) =
        PreferenceUtils.processText(context, onAction, state, path)

    /** Puts [text] on the clipboard ([PreferenceUtils.copyToClipboard]): the link action's copy. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) = PreferenceUtils.copyToClipboard(context, text)

    /**
     * A join request row's Add ([accept]) or Deny button ([PlaybackLauncher]): the row's buttons
     * disabled meanwhile ([loading] holds the request's id), [JoinRequestResponder] answers the join
     * request of [thread]'s room and takes it off the list in [requests] (the state the lowered list
     * draws its rows from).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchPlayback(
        thread: app.chat.ChatThread,
        scope: kotlinx.coroutines.CoroutineScope,
        loading: MutableState<String?>,
        context: Context,
        requests: MutableState<String?>,
        item: app.lab.JoinRequestItem,
        accept: Boolean,
    ) {
        val room = app.lab.AccountRepository.findRoomByAnyId(thread.id) ?: return
        loading.value = item.id
        scope.launch {
            JoinRequestResponder(room, item, accept, context, requests as MutableState<Any?>, loading as MutableState<Any?>).run()
        }
    }

    /**
     * A member's row in the group's member list (`RedPacketItemsContent` hands it the same
     * arguments as `GroupMemberRow.MemberItem`): avatar, name ("You" for [isSelf]) and role; a tap
     * calls [onClick]. A manager ([canManage]) sees a menu on the other members' rows (not the
     * owner's): remove, make or revoke admin, and for the group's owner ([isOwner]) transfer of
     * ownership; the items are disabled unless [idle].
     */
    @JvmStatic
    @Composable
    fun Panel(
        member: app.chat.GroupMember,
        isSelf: Boolean,
        canManage: Boolean,
        isOwner: Boolean,
        idle: Boolean,
        onRemove: () -> Unit,
        onToggleAdmin: () -> Unit,
        onTransfer: () -> Unit,
        onClick: () -> Unit,
    ) = Panel(member, isSelf, canManage, isOwner, idle, onRemove, onToggleAdmin, onTransfer, null, onClick)

    /** [Panel] with [onReport]: every other member's menu starts with "Report this person". */
    @JvmStatic
    @Composable
    fun Panel(
        member: app.chat.GroupMember,
        isSelf: Boolean,
        canManage: Boolean,
        isOwner: Boolean,
        idle: Boolean,
        onRemove: () -> Unit,
        onToggleAdmin: () -> Unit,
        onTransfer: () -> Unit,
        onReport: (() -> Unit)?,
        onClick: () -> Unit,
    ) {
        val context = LocalContext.current
        val name = app.chat.ChatStore.displayName(context, member.inboxId, member.address)
        val menuState = remember { mutableStateOf(false) }
        var menuOpen by menuState
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ChatComposables.Avatar(null, name.take(1).uppercase(), 40.dp)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(if (isSelf) StringResources.getString(R.string.you) else name, color = ThemeColors.primaryText, fontSize = 15.sp, maxLines = 1)
                if (member.role == app.chat.UserRole.ADMIN) {
                    Text(StringResources.getString(R.string.role_admin), color = ThemeColors.secondaryText, fontSize = 12.sp)
                }
            }
            val manageable = canManage && !isSelf && member.role != app.chat.UserRole.OWNER
            if (manageable || (!isSelf && onReport != null)) {
                Box {
                    IconButton(onClick = { menuOpen = true }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        // "Report this person": GroupMenuItemsComposable 7.
                        if (onReport != null) {
                            DropdownMenuItem(text = GroupMenuItemsComposable(7) as Any as @Composable () -> Unit, onClick = { menuOpen = false; onReport() }, enabled = idle)
                        }
                        // The first commit's member items (DropdownMenuContent): the admin toggle, the
                        // transfer of ownership for the group's owner, the removal.
                        if (manageable) {
                            DropdownMenuContent(true, onToggleAdmin, !isOwner, onTransfer, true, onRemove, member, menuState)(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * A square icon tile: [icon] tinted [color] (ARGB) over the string [labelRes]; [selected]
     * fills it with the accent's light background, and a disabled tile is dimmed.
     */
    @JvmStatic
    @Composable
    fun iconTile(icon: app.graphics.vector.ImageVectorCache, labelRes: Int, color: Int, enabled: Boolean, selected: Boolean = false) {
        Column(
            Modifier.clip(RoundedCornerShape(12.dp))
                .background(if (selected) ThemeColors.accent.copy(alpha = 0.15f) else ThemeColors.cardBackground())
                .alpha(if (enabled) 1f else 0.5f)
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon as Any as ImageVector, contentDescription = null, tint = Color(color), modifier = Modifier.size(24.dp))
            Spacer(Modifier.height(6.dp))
            Text(StringResources.getString(labelRes), color = ThemeColors.primaryText, fontSize = 12.sp, textAlign = TextAlign.Center)
        }
    }

    /**
     * A full-width button reading [label] (ComponentRenderer restarts it), [icon] before the text
     * unless bit 3 of [defaults] leaves it out; it does not react while [enabled] is false.
     */
    @JvmStatic
    fun renderComponent(label: String, enabled: Boolean, onClick: () -> Unit, icon: b3.f_2?, composer: Composer, changed: Int, defaults: Int) {
        val shown = if (defaults and 8 != 0) null else icon as Any? as ImageVector?
        (buttonContent as ComposableLambda).invoke(
            label, enabled, onClick, shown, composer, changed,
        )
    }

    private val buttonContent: @Composable (String, Boolean, () -> Unit, ImageVector?) -> Unit = { label, enabled, onClick, icon ->
        Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(label)
        }
    }

    /** [RedPacketDialog], the tree's one (thread, dismiss) composable, as `ActionDispatcher` kind 0 restarts it. */
    @JvmStatic
    fun RenderMessage(thread: app.chat.ChatThread, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) { RedPacketDialog(thread, onDismiss) }

    /** The thread's last message ([ThreadMessageRow]), as `ActionDispatcher` kinds 1 and 2 restart it. */
    @JvmStatic
    fun RenderMessage1(thread: app.chat.ChatThread, onClick: () -> Unit, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) { ThreadMessageRow(thread, onClick) }

    @JvmStatic
    fun RenderMessage2(thread: app.chat.ChatThread, onClick: () -> Unit, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) { ThreadMessageRow(thread, onClick) }

    /** A panel row ([PreferenceUtils.PreferenceRow]), as `PanelRenderer` restarts it (its Function1, Int and defaults mask unused). */
    @JvmStatic
    fun RenderPanel2(
        label: String, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") onChange: Function1<*, *>,
        @Suppress("UNUSED_PARAMETER") value: Int, composer: Composer, changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = PreferenceUtils.run(composer, changed) { PreferenceUtils.PreferenceRow(label, onClick) }

    /** [PreferenceUtils.clickable], typed as the lowered code holds modifiers (`o2.r_2`, Modifier). */
    @JvmStatic
    fun clickable(modifier: o2.r_2, enabled: Boolean, onClick: () -> Unit): o2.r_2 =
        PreferenceUtils.clickable(modifier, enabled, onClick) as o2.r_2

    /** A screen's top bar: the title [titleRes] centred, and the close button calling [onClose]. */
    @JvmStatic
    fun renderSection(titleRes: Int, onClose: () -> Unit, composer: Composer, changed: Int) = PreferenceUtils.run(composer, changed) {
        CenterAlignedTopAppBar(
            title = { Text(stringResource(titleRes), fontSize = 17.sp) },
            navigationIcon = { IconButton(onClick = onClose) { Icon(Icons.Filled.Close, null) } },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = ThemeColors.background),
        )
    }

    /** A section's header: the title [titleRes], and a close button that hands [onAction] nothing. */
    @JvmStatic
    fun renderSectionAction(titleRes: Int, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(titleRes), Modifier.weight(1f), color = ThemeColors.primaryText, fontSize = 17.sp)
                IconButton(onClick = { onAction(null) }) { Icon(Icons.Filled.Close, null, tint = ThemeColors.secondaryText) }
            }
        }

    /**
     * A pill button: [icon] in [iconColor] and [label] on [backgroundColor], [horizontalPadding] dp
     * at the sides; with [hidden] only the icon shows.
     */
    @JvmStatic
    fun renderText(
        label: String,
        icon: b3.f_2,
        horizontalPadding: Float,
        backgroundColor: Long,
        iconColor: Long,
        hidden: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = PreferenceUtils.run(composer, changed) {
        Row(
            Modifier.clip(RoundedCornerShape(50)).background(Color(backgroundColor.toULong())).clickable(onClick = onClick)
                .padding(horizontal = horizontalPadding.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon as Any as ImageVector, null, Modifier.size(18.dp), tint = Color(iconColor.toULong()))
            if (!hidden) {
                Spacer(Modifier.width(6.dp))
                Text(label, color = Color(iconColor.toULong()), fontSize = 14.sp)
            }
        }
    }
}

/** A text field's edit (kinds 27 and 28, the chat lab's nickname and text fields): the text into [state]. */
class ChatLabRoom(@Suppress("unused") private val kind: Int, private val state: MutableState<Any?>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/**
 * A sent message's delivery: on the server, or failed to send (the states the message rows read).
 * Its two cases are the first commit's `app.chat.MediaSourceType` instances (by shape: two cases
 * without data, compared by identity; which is which guessed), whose base `BaseComparator` is this.
 */
abstract class DeliveryState {
    companion object {
        val PUBLISHED: DeliveryState get() = app.chat.MediaSourceType.primary
        val FAILED: DeliveryState get() = app.chat.MediaSourceType.secondary
    }
}

/** [DeliveryState] under the name `ChatMessage.delivery` is typed by. */
typealias HandleRegistries = DeliveryState

/** Makes the picked video at [uri] the given retriever's source (`ActionHandler` kind 0 does the same). */
class FrameInfoAction(
    @Suppress("unused") private val kind: Int,
    private val context: Context,
    private val uri: android.net.Uri,
) : (android.media.MediaMetadataRetriever) -> Unit {
    override fun invoke(retriever: android.media.MediaMetadataRetriever) = retriever.setDataSource(context, uri)
}

/** A join request under the names the request row reads: the requester's user id... */
internal val app.lab.JoinRequestItem.name: String get() = userId

/** ...the wallet shown for it (its first wallet, else the address in its user id)... */
internal val app.lab.JoinRequestItem.pubHex: String get() = displayName()

/** ...and when it was made. */
internal val app.lab.JoinRequestItem.requestedAt: Long get() = timestamp

/** A request row's Add (kind 0) or Deny (1) button under the name `EntryRowContent` builds it by: the first commit's [PlaybackLauncher]. */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun EntryActionHandler(
    item: app.lab.JoinRequestItem,
    thread: app.chat.ChatThread,
    scope: kotlinx.coroutines.CoroutineScope,
    loading: MutableState<String?>,
    context: Context,
    requests: MutableState<*>,
    kind: Int,
): () -> Unit = PlaybackLauncher(item, thread, scope, loading as c2.i1_2<*>, context, requests as c2.i1_2<*>, kind) as () -> Unit

/**
 * [LazyListScope.items] with the item content as the lowered list builders hold it (a composable
 * lambda instance of the `LazyItemScope.(Int)` content, called through [ComposableLambda]: here it
 * does not pass a cast to that function type).
 */
internal fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/**
 * The group blocklist's rows as its LazyColumn's content: [MessageListBuilder] over the blocked
 * members held in [list], each row's remove button shown when [canManage] and putting its member
 * into [pendingRemoval].
 */
@Suppress("UNCHECKED_CAST")
internal fun BlocklistEntries(
    list: MutableState<Any?>,
    canManage: Boolean,
    context: Context,
    pendingRemoval: MutableState<Any?>,
): androidx.compose.foundation.lazy.LazyListScope.() -> Unit {
    val builder = MessageListBuilder(list as MutableState<List<ChatMessage>>, canManage, context, pendingRemoval)
    return { builder(this) }
}

/**
 * [ToggleLockTask] in the block form the chat settings' reset and reload buttons launch
 * (`LaunchFlowTask`: the activity, the busy flag, R8's completion, then the kind).
 */
fun ToggleLockTask(
    activity: cc.solulu.wallet.MainActivity,
    flagState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ToggleLockTask(kind, activity, flagState).run() }
