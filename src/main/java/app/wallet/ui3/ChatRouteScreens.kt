package app.wallet.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import app.wallet.ui2.ChatContent
import app.wallet.ui2.ChatListItem
import app.wallet.ui2.ResetStateAction3
import app.wallet.ui2.ScreenContent
import androidx.compose.foundation.layout.heightIn
import app.wallet.ui2.loadConversation
import app.wallet.ui2.GroupSyncSuspend
import app.wallet.ui2.RedPacketForwarder
import app.wallet.ui2.ScaffoldLambda
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.backhandler.m_2
import app.chat.RecordingState
import app.chat.VoiceRecorder
import app.wallet.ui2.ChatMessage
import app.wallet.ui2.EmojiSelectHandler
import app.wallet.ui2.OutgoingMedia
import app.wallet.ui2.RequestScreenContent
import app.wallet.ui2.UriPickerCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.call.ChatActionLambda
import app.call.WalletActionJob
import app.chat.ReportReason
import app.signing.WalletConnectHandler
import app.wallet.ui2.reportLeaveJob
import app.pin.PinFieldView
import app.wallet.ui2.copyText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.ui.graphics.Color
import app.chat.ChainRegistry
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.chat.ChatRepository
import app.chat.MediaUriResolver
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.SearchTask
import app.chat.CallManager
import app.chat.GroupCallManager
import app.chat.TransactionFetcher
import app.chat.TxRecord
import app.chat.hexToBytes
import app.chat.loadContacts
import app.wallet.ui2.SearchBar
import app.wallet.ui2.SearchResults
import app.wallet.ui2.TabRow
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import app.chat.Failed
import app.chat.Loaded
import app.chat.Loading
import app.wallet.ui2.ComposeSlotContent
import app.wallet.ui2.ContactSearchScreen
import app.pin.UiContentLambda
import androidx.compose.material.icons.filled.Search
import app.chat.resolveContact
import app.chat.RecentSitesStore
import app.lab.AccountRepository
import app.lab.roomMessages
import app.navigation.GroupRouteAction
import app.navigation.NavCommands
import app.navigation.NavigationCommand
import app.resources.StringResources
import app.wallet.ui2.GroupIcons
import app.wallet.ui2.GroupStore
import app.wallet.ui2.KeyImportContent
import app.wallet.ui2.MessageLambda
import app.wallet.ui2.RedPacketDialog
import app.wallet.ui2.RedPacketSendAction
import app.wallet.ui2.ActionHandler
import app.wallet.ui2.ChatComposables
import app.wallet.ui2.ServiceStarter
import app.wallet.ui2.AdminCheckLauncher
import app.wallet.ui2.BiometricLockHelper
import app.callbacks.ChatActionCoroutine
import app.chat.GroupMember
import app.chat.UserRole
import app.wallet.ui2.createGroupAndShare
import app.wallet.ui2.quotePreview
import app.wallet.ui2.LoadRedPacketCoroutine
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.trustwallet.core.PrivateKey
import kotlinx.coroutines.launch
import r8.a0_2
import wallet.signing.DApp

/*
 * The chat screens of the route table (app.navigation.AppNavGraph) that the tree has no screen
 * for, each written plainly from its route: its title, the list the route's name tells, and the
 * action its callbacks report. They hand on to the first-commit pieces: MessageLambda for the
 * titles, GroupRouteAction for the group routes, createGroupAndShare, KeyImportContent,
 * RedPacketSendAction (the emergency revoke), ChatActionLambda's leave and start-chat actions,
 * NavigationCommand's chat routes, ActionHandler's address bar, TransactionFetcher and
 * TransactionRow for the peer's transfers. HomeContent's Messages and Discover tabs are here too.
 */

/** A route's top bar: the title string drawn by MessageLambda, a back arrow, the route's actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatRouteBar(titleRes: Int, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    TopAppBar(
        title = { MessageLambda(titleRes, 0).invoke(currentComposer, 0) },
        navigationIcon = { BackButton(onBack) },
        actions = actions,
    )
}

@Composable
private fun BackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, StringResources.get(R.string.back))
    }
}

/** The name a thread shows: the group's name, else the peer's name as resolveContact gives it. */
internal fun threadTitle(context: Context, thread: ChatThread): String {
    thread.group?.name?.takeIf { it.isNotEmpty() }?.let { return it }
    val dm = thread.direct ?: return thread.id
    return resolveContact(context, dm.peerInboxId, dm.peerAddress).name
}

private fun initials(name: String): String = name.removePrefix("0x").take(2).uppercase()

@Composable
private fun EmptyText(res: Int, padding: PaddingValues) {
    Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(StringResources.get(res), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A row with the avatar, a title and a line under it, and what follows at its end. */
@Composable
internal fun ChatListRow(title: String, subtitle: String?, onClick: (() -> Unit)?, trailing: @Composable RowScope.() -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GroupIcons.Avatar(null, initials(title), 40)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, maxLines = 1)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            }
        }
        trailing()
    }
}

/**
 * The conversation of thread [threadId]: its messages (loaded from the room, read mark set), a
 * field and send button; a group's info button opens its group route, a direct chat's buttons
 * the peer's transfers ([onOpenPeerTx]) and the peer's page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatRoomScreen(threadId: String, navController: NavHostController, onOpenPeerTx: (String) -> Unit) =
    ChatRoomScreen(
        threadId, { navController.popBackStack() }, onOpenPeerTx, { GroupRouteAction(navController as a0_2, threadId, 1).invoke() },
        { navController.navigate("chatpeer/$threadId/$it") },
        { room -> navController.popBackStack(); navController.navigate("chat/$room") },
    )

/** The same through its actions (NavRouteContent route 18): back, the peer's transfers, group info, the peer's page (by inbox id), the room a person's id opened (in place of this one); a link asks first ([LinkDialog]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatRoomScreen(
    threadId: String,
    onBack: () -> Unit,
    onOpenPeerTx: (String) -> Unit,
    onGroupInfo: () -> Unit,
    onOpenPeer: (String) -> Unit,
    onOpenRoom: (String) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    ChatStore2.dataVersion()
    val thread = ChatStore2.findThread(threadId)
    // A person's chat user id (the contact page's Send message, a contact's Message) opens the direct chat with them.
    if (thread == null && threadId.startsWith("@")) LaunchedEffect(threadId) {
        runCatching { ChatRepository.startChat(context, threadId) }.onSuccess { room ->
            onOpenRoom(room)
        }.onFailure {
            Toast.makeText(context, StringResources.get(R.string.action_failed), Toast.LENGTH_SHORT).show()
        }
    } else if (thread == null) LaunchedEffect(threadId) {
        // A room the chat list has not taken in yet (just made or joined): the list is reloaded.
        runCatching { ChatStore2.refreshThreads(context, true) }
    }
    val labState by AccountRepository.state.collectAsState()
    val messages = labState.roomMessages(threadId)
    val showRedPacket = remember { mutableStateOf<Any?>(false) }
    if (showRedPacket.value == true && thread != null) RedPacketDialog(thread) { showRedPacket.value = false }
    val bar = remember(threadId) { ConversationStates() }
    // A picked file or picture (the "+" menu's tiles: relay h_2 kind 2 launches these) goes
    // through the first commit's UriPickerCallback (branch 0 a file as it is, 1 a picture or video).
    val lifecycleOwner = LocalLifecycleOwner.current as androidx.lifecycle.v_2
    fun picker(branch: Int) = UriPickerCallback(
        context, scope, bar.attachments.held(), thread?.group, bar.mediaError.held(), threadId, thread, bar.loading.held(), bar.draft.held(),
        bar.names.held(), bar.reload.held(), bar.error.held(), bar.selection.held(), bar.messages.held(), thread?.group != null,
        lifecycleOwner, context.applicationContext, bar.jobs.held(), branch,
    ) as Any as (android.net.Uri?) -> Unit
    val pickMedia = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), picker(1))
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), picker(0))
    // The voice note's recorder, and the microphone's permission the mic button asks when it must.
    val recorder = remember { VoiceRecorder(context) }
    DisposableEffect(recorder) { onDispose { if (recorder.state != RecordingState.IDLE) recorder.discardRecording() } }
    val askMic = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) recorder.startRecording()
        else Toast.makeText(context, StringResources.get(R.string.voice_mic_denied), Toast.LENGTH_SHORT).show()
    }
    val mediaError = bar.mediaError.value
    LaunchedEffect(mediaError) {
        if (mediaError != null) Toast.makeText(context, mediaError.toString(), Toast.LENGTH_SHORT).show()
        bar.mediaError.value = null
    }
    LaunchedEffect(threadId) {
        loadConversation(
            threadId, thread, thread?.group, bar.loading, bar.draft, bar.names, bar.reload, context, bar.error, bar.selection,
            bar.messages, bar.attachments, thread?.group != null, lifecycleOwner, context.applicationContext, bar.jobs,
        )
        // The read receipt goes out unless the settings' switch turned it off (on when never set).
        if (context.getSharedPreferences("solulu_chat", 0).getBoolean("read_receipts_enabled", true)) {
            runCatching { ChatStore2.sendReadReceipt(threadId) }
        }
    }
    // A group's room changes (its summary, a history page the sync fetched) reload the conversation (GroupSyncSuspend 1, DelayedRefresher).
    val group = thread?.group
    if (group != null) LaunchedEffect(threadId) {
        @Suppress("UNCHECKED_CAST")
        fun <T> cell(state: MutableState<*>) = state as MutableState<T>
        GroupSyncSuspend(threadId, thread, group, cell(bar.loading), cell(bar.draft), cell(bar.names), cell(bar.reload), context, cell(bar.error),
            cell(bar.selection), cell(bar.messages), cell(bar.attachments), true, lifecycleOwner, context.applicationContext, cell(bar.jobs), 1).invoke(this)
    }
    // Read on opening, and a message that comes while the conversation is open too: the read mark follows it.
    LaunchedEffect(messages.size) {
        bar.messages.value = messages.map { chatMessage(it, labState.userId) }
        thread?.let { runCatching { ChatStore2.markAsRead(context, it) } }
    }
    // The join requests banner opens the group's page, where they are answered.
    if (bar.members.value == true) LaunchedEffect(Unit) { bar.members.value = false; onGroupInfo() }
    val dm = thread?.direct
    val title = thread?.let { threadTitle(context, it) } ?: threadId
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title, maxLines = 1) },
                navigationIcon = { BackButton(onBack) },
                actions = {
                    // A group's voice chat in progress (the room sync lists it): joined through
                    // ServiceStarter 1. Its start is the input bar's attachment sheet (RequestScreenContent's
                    // confirm, DialogContent 6: DispatchAction 7 starts the call, CallCoroutine 9).
                    if (thread?.group != null && GroupCallManager.callsByRoom[threadId]?.active == true) {
                        TextButton(onClick = ServiceStarter(context, thread, 1)) { Text(StringResources.get(R.string.gc_voice_chat_active)) }
                    }
                    if (thread?.group != null) {
                        IconButton(onClick = onGroupInfo) {
                            Icon(Icons.Filled.Info, StringResources.get(R.string.group_info))
                        }
                    }
                    // A direct chat's voice call, as the first commit's chat bar offers it (TopBarContent 0).
                    if (dm != null && CallManager.canStart(thread)) {
                        IconButton(onClick = ServiceStarter(context, thread, 0)) { Icon(Icons.Filled.Call, StringResources.get(R.string.call_voice)) }
                    }
                    // The chat menu's red packet: the first commit's form (RedPacketDialog) for this chat.
                    if (thread != null) {
                        TextButton(onClick = { showRedPacket.value = true }) { Text(StringResources.get(R.string.red_packet_send)) }
                    }
                    if (dm != null) {
                        TextButton(onClick = { onOpenPeerTx(dm.peerAddress) }) { Text(StringResources.get(R.string.transfers_between_us)) }
                        IconButton(onClick = { onOpenPeer(dm.peerInboxId) }) {
                            Icon(Icons.Filled.Person, null)
                        }
                    }
                },
            )
        },
        // The first commit's input bar: reply, "+" menu, emoji panel, field, mic or send.
        bottomBar = {
            if (thread != null) Column {
                // The attachments on their way, as the first commit's tray rows (ChatListItem: a failed
                // one's tap sends it again, UploadAction; a long press takes it out), with the cells
                // in the order the picker (UriPickerCallback) hands them to the send.
                @Suppress("UNCHECKED_CAST")
                val tray = bar.attachments.value as List<OutgoingMedia>
                if (tray.isNotEmpty()) LazyColumn(Modifier.heightIn(max = 160.dp)) {
                    items(tray.size) {
                        ChatListItem(
                            tray, scope, context, threadId, thread, bar.draft, bar.reload, thread.group, lifecycleOwner, context.applicationContext,
                            bar.attachments as MutableState<List<OutgoingMedia>>, bar.loading, bar.names, bar.error, bar.selection, bar.messages,
                            thread.group != null, bar.jobs,
                        ).Content(this, it)
                    }
                }
                RequestScreenContent(
                    thread.group, recorder, scope, context, threadId, thread, bar.draft, bar.reload, lifecycleOwner, context.applicationContext,
                    bar.reply, title, bar.names, bar.attachments, bar.loading,
                    bar.error, bar.selection, bar.messages, thread.group != null, bar.jobs, pickMedia as Any as m_2,
                    pickFile as Any as m_2, bar.focus, askMic as Any as m_2, showRedPacket, bar.emojiPanel, bar.input, bar.expanded,
                )
            }
        },
    ) { padding ->
        // The first commit's body: the group's header, the join requests banner, the spinner or
        // empty text and, under pull-to-refresh, the messages pane (ChatMessagesPane); a tapped link
        // asks first ([LinkDialog]).
        val links = remember { object : UriHandler { override fun openUri(uri: String) { bar.link.value = uri } } }
        CompositionLocalProvider(LocalUriHandler provides links) {
            ChatContent(
                thread, thread?.group, scope, threadId, bar.draft, bar.reload, context, LocalLifecycleOwner.current, context.applicationContext,
                bar.members, bar.loading, bar.messages, bar.refreshing, bar.names, bar.error, bar.selection,
                bar.attachments, thread?.group != null, bar.jobs, rememberLazyListState(), bar.cache, title, bar.search, bar.filter,
                bar.scroll, bar.menu, bar.react,
            ).Content(padding)
        }
        // A quick reaction is the first commit's EmojiSelectHandler, handed the reload's cells in its order.
        MessageMenuDialog(bar.menu, bar.react, bar.reply) { message ->
            if (thread == null) return@MessageMenuDialog { }
            EmojiSelectHandler(
                scope, message, context, threadId, thread, thread.group, bar.loading.state(), bar.draft.state(), bar.names.state(),
                bar.reload.state(), context.applicationContext, bar.error.state(), bar.selection.state(), bar.messages.state(),
                bar.attachments.state(), thread.group != null, lifecycleOwner, bar.jobs.state(),
            )
        }
        LinkDialog(bar.link, bar.linkNote)
        // An invite card's Join: the link's join sheet, whose open replaces this chat with the group's.
        JoinGroupSheet(onOpenRoom)
    }
}

/**
 * A message's tapped link ([link]), as the first commit asks: "Open this link?" (ComposeSlotContent
 * 22) with Open, Copy and Cancel (ScreenContent 0 and 1: OpenLinkOrCopyAction, ResetStateAction3 13);
 * a copy's or a failed open's note ([note]) shows as a toast.
 */
@Composable
private fun LinkDialog(link: MutableState<Any?>, note: MutableState<Any?>) {
    val context = LocalContext.current
    LaunchedEffect(note.value) { note.value?.let { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show(); note.value = null } }
    val url = link.value as? String ?: return
    @Suppress("UNCHECKED_CAST")
    fun MutableState<Any?>.cell() = this as Any as app.callbacks.MutableState<Any?>
    val buttons: (Int) -> @Composable () -> Unit = { mode -> { ScreenContent(context, url, link.cell(), note.cell(), mode).invoke(currentComposer, 0) } }
    AlertDialog(
        onDismissRequest = { ResetStateAction3(13, link as Any as c2.i1_2<*>).invoke() },
        title = { ComposeSlotContent(22).invoke(currentComposer, 0) },
        text = { Text(url) },
        confirmButton = buttons(0),
        dismissButton = buttons(1),
    )
}

/**
 * The conversation's states that its first-commit pieces share (the input bar, the media and voice
 * sends, the reload), by what they hold; the reload's cells that nothing reads are [draft],
 * [reload], [selection] and [jobs].
 */
private class ConversationStates {
    /** The message the input bar answers (the message menu's Reply), and the senders' names by id. */
    val reply = mutableStateOf<ChatMessage?>(null)
    val names = mutableStateOf<Any?>(emptyMap<String, String>())
    /** The field's text and the emoji panel under it; [expanded] turns on when a send closes the panel. */
    val input = mutableStateOf("")
    val emojiPanel = mutableStateOf(false)
    val expanded = mutableStateOf<Any?>(false)
    /** The reload's flag, its failure's text and the messages it loaded. */
    val loading = mutableStateOf<Any?>(false)
    val error = mutableStateOf<Any?>(null)
    val messages = mutableStateOf<Any?>(emptyList<ChatMessage>())
    /** The picked files and voice notes on their way, and a picked file's refusal. */
    val attachments = mutableStateOf<Any?>(emptyList<OutgoingMedia>())
    val mediaError = mutableStateOf<String?>(null)
    val draft = mutableStateOf<Any?>(null)
    val reload = mutableStateOf<Any?>(null)
    val selection = mutableStateOf<Any?>(null)
    val jobs = mutableStateOf<Any?>(null)
    val focus = FocusRequester()
    /** The body's pull-to-refresh, its join requests banner's tap, and its cells nothing reads. */
    val refreshing = mutableStateOf<Any?>(false)
    val members = mutableStateOf<Any?>(false)
    val search = mutableStateOf<Any?>(null)
    val filter = mutableStateOf<Any?>(null)
    val scroll = mutableStateOf<Any?>(null)
    val cache = HashMap<String, Any?>()
    /** The long-pressed message's menu and its quick reactions, as the rows write them. */
    val menu = mutableStateOf<Any?>(null)
    val react = mutableStateOf<Any?>(null)
    /** A tapped link's question and its note (copied, or the open failed). */
    val link = mutableStateOf<Any?>(null)
    val linkNote = mutableStateOf<Any?>(null)
}

/** A Compose state under the stand-in name the first commit's Java callbacks take it by. */
private fun MutableState<*>.held() = this as Any as app.callbacks.i1_2<*>

/** The same under the other stand-in name (app.callbacks.MutableState), typed as the taker wants it. */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.state() = this as Any as app.callbacks.MutableState<T>

/** The contacts not yet in group [threadId], to invite; the invite closes the screen. */
@Composable
fun AddMembersRouteScreen(threadId: String, navController: NavHostController) =
    AddMembersRouteScreen(threadId) { navController.popBackStack() }

/**
 * The same, closed by [onBack] (NavRouteContent route 20: ThreadInfoScreen), drawn by the first
 * commit's contact picker screen (`ScaffoldLambda` 1: the title, the back button, a check box row a
 * contact, the done button handing the checked ones): done invites them, then closes.
 */
@Composable
fun AddMembersRouteScreen(threadId: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val members = GroupStore.members(threadId)
    val contacts = remember(members) { loadContacts(context).filter { it.inboxId !in members && it.userId !in members } }
    val selected = remember { mutableStateOf(emptySet<String>()) }
    val error = remember { mutableStateOf<String?>(null) }
    val invite: (Any?) -> Unit = { picked ->
        scope.launch {
            val ids = (picked as List<*>).map { (it as app.chat.ChatContact).let { c -> c.userId ?: c.inboxId } }
            if (ChatStore2.addMembers(context, threadId, ids)) onBack()
            else error.value = StringResources.get(R.string.action_failed)
        }
    }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) {
            app.support.ScaffoldLambda(R.string.add_members, onBack as bk.a_2, invite as bk.l_2, contacts, selected as Any as app.callbacks.i1_2<*>, context)
                .invoke(currentComposer, 0)
        }
        error.value?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
    }
}

/** The blocked chats, each with an unblock button (consent "allowed" again). */
@Composable
fun BlockedRouteScreen(navController: NavHostController) =
    BlockedRouteScreen { navController.popBackStack() }

/**
 * The same, closed by [onBack] (NavRouteContent route 8: BackScreen), drawn with the first commit's
 * blocked list pieces (`UiContentLambda` 20 the title, 21 the back icon, 16 Unblock, 17 the unblock
 * question): a row's Unblock asks first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlockedRouteScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    ChatStore2.dataVersion()
    val blocked = ChatStore2.getThreads().filter { it.isBlocked }
    val unblocking = remember { mutableStateOf<ChatThread?>(null) }
    val piece = @Composable { id: Int -> UiContentLambda(id).invoke(currentComposer, 0) }
    Scaffold(topBar = {
        TopAppBar(title = { piece(20) }, navigationIcon = { IconButton(onClick = onBack) { piece(21) } })
    }) { padding ->
        if (blocked.isEmpty()) {
            EmptyText(R.string.no_one_blocked, padding)
        } else {
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                item { Text(StringResources.get(R.string.blocked_list_note), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant) }
                items(blocked) { thread ->
                    ChatListRow(threadTitle(context, thread), thread.direct?.peerAddress, null) {
                        TextButton(onClick = { unblocking.value = thread }) { piece(16) }
                    }
                }
            }
        }
    }
    unblocking.value?.let { thread ->
        AlertDialog(
            onDismissRequest = { unblocking.value = null },
            text = { piece(17) },
            confirmButton = {
                TextButton(onClick = {
                    unblocking.value = null
                    scope.launch {
                        runCatching {
                            AccountRepository.findRoom(thread.id)?.let { app.chat.PermissionCheck(it, 1).run() }
                            ChatStore2.refreshThreads(context, true)
                        }
                    }
                }) { piece(16) }
            },
            dismissButton = { TextButton(onClick = { unblocking.value = null }) { Text(StringResources.get(R.string.cancel)) } },
        )
    }
}

/** The emergency actions: sign out the other devices or unlink the wallet address (RedPacketSendAction's revoke). */
@Composable
fun EmergencyRouteScreen(navController: NavHostController) =
    EmergencyRouteScreen { navController.popBackStack() }

/**
 * The same, closed by [onBack] (NavRouteContent route 3: StartScreen). Each button asks first; the
 * dialog's confirm button is the first commit's (`ActivityLambda` 0 and 1: ChatMenuActions kinds 3
 * and 4, which close the dialog and launch RedPacketSendAction's revoke).
 */
@Composable
fun EmergencyRouteScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val activity = context as MainActivity
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val confirming = remember { mutableStateOf(false) }
    val kind = remember { mutableStateOf(0) }
    val ask = { devices: Boolean -> kind.value = if (devices) 0 else 1; confirming.value = true }
    Scaffold(topBar = { ChatRouteBar(R.string.emergency_title, onBack) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(StringResources.get(R.string.emergency_subtitle), color = MaterialTheme.colorScheme.onSurfaceVariant)
            Button(onClick = { ask(true) }, Modifier.fillMaxWidth(), enabled = !busy.value) {
                Text(StringResources.get(R.string.revoke_other_devices))
            }
            OutlinedButton(onClick = { ask(false) }, Modifier.fillMaxWidth(), enabled = !busy.value) {
                Text(StringResources.get(R.string.revoke_wallet_address))
            }
            if (busy.value) CircularProgressIndicator()
            if (message.value.isNotEmpty()) Text(message.value)
        }
    }
    if (confirming.value) {
        val piece = @Composable { id: Int -> ComposeSlotContent(id).invoke(currentComposer, 0) }
        AlertDialog(
            onDismissRequest = { confirming.value = false },
            title = if (kind.value == 0) { { piece(16) } } else null,
            text = if (kind.value == 0) { { piece(17) } } else null,
            confirmButton = {
                app.account.ActivityLambda(confirming as Any as app.callbacks.i1_2<*>, activity, scope, message as Any as app.callbacks.i1_2<*>,
                    context, busy as Any as app.callbacks.i1_2<*>, kind.value).invoke(currentComposer, 0)
            },
            dismissButton = { TextButton(onClick = { confirming.value = false }) { Text(StringResources.get(R.string.cancel)) } },
        )
    }
}

/**
 * The chat lab: the chat account's state (user, device, sync, linked addresses, rooms, log). A
 * room opens its chat, a member of it the contact page, a linked address its transfers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatLabRouteScreen(
    navController: NavHostController,
    onOpenChat: (String) -> Unit,
    onOpenContact: (String) -> Unit,
    onOpenPeerTx: (String) -> Unit,
) {
    val lab by AccountRepository.state.collectAsState()
    Scaffold(topBar = {
        TopAppBar(title = { Text("Chat Lab") }, navigationIcon = { BackButton { navController.popBackStack() } })
    }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp)) {
            item {
                Text("user: ${lab.userId}")
                Text("device: ${lab.deviceId}")
                Text("logged in: ${lab.loggedIn}, syncing: ${lab.syncing}, backup: ${lab.backupStatus}")
                lab.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
            items(lab.linkedAddresses) { address ->
                Text(address, Modifier.fillMaxWidth().clickable { onOpenPeerTx(address) }.padding(vertical = 6.dp))
            }
            items(lab.rooms) { room ->
                Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text("${room.kind} ${room.name.ifEmpty { room.id }}", Modifier.clickable { onOpenChat(room.id) })
                    for (member in room.members) {
                        Text(member, Modifier.clickable { onOpenContact(member) }.padding(start = 12.dp),
                            style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            items(lab.log) { line -> Text(line, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/** The chat key's 32 bytes, as hex (a leading 0x allowed); null for anything else. */
internal fun parseChatKey(text: String): ByteArray? {
    val hex = text.trim().removePrefix("0x")
    return if (hex.length == 64 && hex.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) hexToBytes(hex) else null
}

/**
 * Restoring the chat account: KeyImportContent's paste field and scan button (the key scanner's
 * text fills the field); the key logs the chat account in on this phone, then the screen closes.
 */
@Composable
fun RestoreScanScreen(navController: NavHostController) =
    RestoreScanScreen({ navController.popBackStack() }, { NavigationCommand(navController as a0_2, 22).invoke() }) { navController.popBackStack() }

/** The same through its actions (NavRouteContent route 6: SetupScreen): back, the key scanner, restored. */
@Composable
fun RestoreScanScreen(onBack: () -> Unit, onScanKey: () -> Unit, onRestored: () -> Unit) {
    val context = LocalContext.current
    val activity = context as MainActivity
    val scope = rememberCoroutineScope()
    val keyText = remember { mutableStateOf("") }
    val draft = remember { mutableStateOf("") }
    val submitting = remember { mutableStateOf(false) }
    val importDone = remember { mutableStateOf(false) }
    val scanned = ChatStore2.probeRunning.value
    LaunchedEffect(scanned) {
        if (scanned != null) {
            keyText.value = scanned.trim()
            draft.value = scanned.trim()
            ChatStore2.probeRunning.value = null
        }
    }
    Scaffold(topBar = { ChatRouteBar(R.string.restore_chat_account, onBack) }) { padding ->
        KeyImportContent(
            padding, parseChatKey(keyText.value) != null, onScanKey, activity, scope,
            {
                val key = parseChatKey(draft.value)
                if (key != null) {
                    scope.launch {
                        runCatching { AccountRepository.loginWithKey(context, PrivateKey(key)) }
                            .onSuccess { onRestored() }
                            .onFailure { Toast.makeText(context, StringResources.get(R.string.action_failed), Toast.LENGTH_SHORT).show() }
                    }
                }
            },
            keyText, draft, submitting, importDone,
        )
    }
}

/** Message requests: accepting opens the chat ([onOpenChat]), rejecting blocks it, Report reports it as spam and blocks it. */
@Composable
fun ChatRequestsRouteScreen(navController: NavHostController, onOpenChat: (String) -> Unit) =
    ChatRequestsRouteScreen({ navController.popBackStack() }, onOpenChat)

/** The same, closed by [onBack] (NavRouteContent route 19: PeerListScreen). */
@Composable
fun ChatRequestsRouteScreen(onBack: () -> Unit, onOpenChat: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    ChatStore2.dataVersion()
    val pending = ChatStore2.getPendingThreads()
    val answer = { thread: ChatThread, consent: String ->
        scope.launch {
            runCatching { LoadRedPacketCoroutine(context, thread, if (consent == "allowed") 0 else 1) }
                .onSuccess { if (consent == "allowed") onOpenChat(thread.id) }
        }
        Unit
    }
    // A request's report (ReportRequestScreen kind 0: reported and blocked), its answer shown until Got it.
    val reportSelection = remember { mutableStateOf<Any?>(null) }
    val reportResult = remember { mutableStateOf<Any?>(null) }
    Scaffold(topBar = { ChatRouteBar(R.string.message_requests, onBack) }) { padding ->
        if (pending.isEmpty()) {
            EmptyText(R.string.no_pending_requests, padding)
        } else {
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                items(pending) { thread ->
                    ChatListRow(threadTitle(context, thread), thread.lastMessage, { onOpenChat(thread.id) }) {
                        // The first commit's labels (ActionButtonContent2): Block or Decline (a group), Accept or Join group.
                        val group = thread.groupInfo()
                        TextButton(onClick = { answer(thread, "denied") }) { app.wallet.ui2.ActionButtonContent2(group, 1).invoke(this as j1.l1_2, currentComposer as c2.r_2, 0) }
                        TextButton(onClick = { answer(thread, "allowed") }) { app.wallet.ui2.ActionButtonContent2(group, 0).invoke(this as j1.l1_2, currentComposer as c2.r_2, 0) }
                        app.wallet.ui2.ReportRequestScreen(0, scope, context, thread, reportSelection, reportResult).Content()
                    }
                }
            }
        }
    }
    (reportResult.value as? String)?.let { text ->
        AlertDialog(
            onDismissRequest = { reportResult.value = null },
            confirmButton = { TextButton(onClick = { reportResult.value = null }) { Text(StringResources.get(R.string.got_it)) } },
            text = { Text(text) },
        )
    }
}

/** A new chat: an address or chat code (typed or scanned); starting it (ChatActionLambda.startChatFromPending) reports the thread to [onStart]. */
@Composable
fun NewChatRouteScreen(navController: NavHostController, onStart: (String) -> Unit) =
    NewChatRouteScreen({ navController.popBackStack() }, { NavigationCommand(navController as a0_2, 4).invoke() }, onStart)

/** The same through its actions: back, the chat-code scanner (no button when null), the started chat. */
@Composable
fun NewChatRouteScreen(onBack: () -> Unit, onScan: (() -> Unit)?, onStart: (String) -> Unit) {
    val context = LocalContext.current
    val activity = context as MainActivity
    val scope = rememberCoroutineScope()
    val address = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    // A chat code read by the chat-code scanner (route chatscan) fills the field.
    val scanned = ChatStore2.scannedChatKey.value
    LaunchedEffect(scanned) {
        if (scanned != null) {
            address.value = ChatRepository.parseContact(scanned) ?: scanned
            ChatStore2.scannedChatKey.value = null
        }
    }
    // One's own chat code (the wallet's Ethereum address as chatCodeFor builds it), for the other side to scan.
    val own = app.chat.WalletSession.getAddresses()[app.chat.Chain.ETHEREUM]
    val showCode = remember { mutableStateOf(false) }
    Scaffold(topBar = {
        ChatRouteBar(R.string.new_chat, onBack) {
            if (onScan != null) TextButton(onClick = onScan) { Text(StringResources.get(R.string.scan)) }
            if (own != null) TextButton(onClick = { showCode.value = true }) { Text(StringResources.get(R.string.my_chat_code)) }
        }
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(address.value, { address.value = it }, Modifier.fillMaxWidth(), singleLine = true)
            Button(
                enabled = !busy.value && address.value.isNotBlank(),
                onClick = {
                    busy.value = true
                    scope.launch {
                        ChatActionLambda.startChatFromPending(activity, address.value.trim(), onStart, context)
                        busy.value = false
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(StringResources.get(R.string.start_chatting)) }
            if (busy.value) CircularProgressIndicator()
        }
    }
    if (showCode.value && own != null) {
        val code = app.chat.chatCodeFor(own)
        AlertDialog(
            onDismissRequest = { showCode.value = false },
            title = { Text(StringResources.get(R.string.my_chat_code)) },
            text = {
                Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    PinFieldView.Render(code, Modifier.background(Color.White).padding(8.dp).size(240.dp), 0)
                    SelectionContainer { Text(code) }
                    Text(StringResources.get(R.string.chat_code_identity_note), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            },
            confirmButton = { TextButton(onClick = { copyText(context, code) }) { Text(StringResources.get(R.string.copy)) } },
            dismissButton = { TextButton(onClick = { showCode.value = false }) { Text(StringResources.get(R.string.close)) } },
        )
    }
}

/** The transfers between this wallet and [address] on every chain (TransactionFetcher.loadAll, TransactionRow). */
@Composable
fun PeerTxRouteScreen(address: String, navController: NavHostController) {
    val records = remember { mutableStateOf<List<TxRecord>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val failed = remember { mutableStateOf(false) }
    LaunchedEffect(address) {
        val history = runCatching { TransactionFetcher.loadAll(ChainRegistry.all()) }.getOrNull()
        records.value = history?.records.orEmpty().filter { it.counterparty.equals(address, ignoreCase = true) }
        failed.value = history?.incomplete != false
        loading.value = false
    }
    Scaffold(topBar = { ChatRouteBar(R.string.transfers_between_us, { navController.popBackStack() }) }) { padding ->
        when {
            loading.value -> Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            records.value.isEmpty() && failed.value -> EmptyText(R.string.action_failed, padding)
            records.value.isEmpty() -> EmptyText(R.string.no_records_yet, padding)
            else -> LazyColumn(Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp)) {
                items(records.value) { TransactionRow(it, true) }
            }
        }
    }
}

/**
 * The Messages tab ([MessagesHomeScreen]) with NavigationCommand's chat routes: the accepted chats
 * (a chat opens its conversation) and the message requests, its Contacts tab the address book (a
 * contact opens its page).
 */
@Composable
fun MessagesInboxRouteScreen(navController: NavHostController, onOpenConversation: (String) -> Unit, onOpenContact: (String) -> Unit) {
    val nav = navController as a0_2
    MessagesHomeScreen(
        onOpenConversation, { NavigationCommand(nav, 2).invoke() }, { NavigationCommand(nav, 3).invoke() },
        { NavigationCommand(nav, 4).invoke() }, { NavigationCommand(nav, 5).invoke() }, { NavigationCommand(nav, 6).invoke() },
        onOpenContact, { NavigationCommand(nav, 7).invoke() },
    )
}

/**
 * The Messages tab in the callback form the route table composes it (`app.wallet.ui2.HomeScreen`,
 * NavRouteContent's route 1, NavigationCommand kinds 2 to 7 in this order): the first commit's chat
 * home ([ContactSearchScreen]) over the chat login, its top bar's new chat and menu (new group, scan
 * a chat code, message requests, restore the chat account, the blocked list); the lock screen's
 * Open restores the chat account.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun MessagesHomeScreen(
    onOpenConversation: (String) -> Unit,
    onNewChat: () -> Unit,
    onNewGroup: () -> Unit,
    onScan: () -> Unit,
    onRequests: () -> Unit,
    onRestore: () -> Unit,
    onOpenContact: (String) -> Unit,
    onBlocked: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val login by AccountRepository.state.collectAsState()
    // The list reloads on each room change the sync brings (a group one was added to has no message yet).
    LaunchedEffect(login.productionChangeTick) { runCatching { ChatStore2.refreshThreads(context, false) } }
    // The start screen shows until the chat account is made (at the wallet's import) or started by hand.
    val started = remember { mutableStateOf(login.loggedIn || login.userId != null) }
    LaunchedEffect(login.loggedIn) { if (login.loggedIn) started.value = true }
    val notice = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf(false) }
    val refreshing = remember { mutableStateOf(false) }
    val tab = remember { mutableIntStateOf(0) }
    val query = remember { mutableStateOf("") }
    val state = when {
        login.loggedIn -> Loaded
        login.error != null && !login.busy -> Failed(login.error!!)
        else -> Loading
    }
    val menuOpen = remember { mutableStateOf(false) }
    // A conversation opens by its id, a contact's by the peer's inbox id.
    val open = { id: String -> onOpenConversation(ChatStore2.findByPeer(id)?.id ?: id) }
    // What another app shared into this one goes to the chats picked here.
    SharePickerDialog(scope, onOpenConversation)
    // A chat asked for elsewhere (the pending peer: a joined group's room, a person's address) opens once the chat is ready (RedPacketForwarder).
    val pendingPeer = ChatStore2.pendingPeer.value
    LaunchedEffect(pendingPeer) { RedPacketForwarder(pendingPeer, scope, context as MainActivity, { open(it as String) }, context).run() }
    // The first commit's bar (ScaffoldLambda: new chat, and the menu's new group and scan) over its home (ContactSearchScreen).
    Scaffold(topBar = {
        ScaffoldLambda(
            ChatStore2.getChatState(), false, onNewChat as bk.Function0, menuOpen as app.callbacks.i1_2<*>, onNewGroup as bk.Function0,
            onScan as bk.Function0, pending as app.callbacks.i1_2<*>,
        ).invoke(currentComposer, 0)
    }) { padding ->
        ContactSearchScreen(
            context, notice as c2.i1_2<Boolean>, pending as c2.i1_2<String?>, state, scope, context as MainActivity,
            onRestore, false, started as c2.i1_2<Boolean>, busy as c2.i1_2<Boolean>, tab as c2.n1_2,
            query as c2.i1_2<String>, open, onOpenContact, onBlocked, refreshing as c2.i1_2<Boolean>, onRequests,
        ).invoke(padding as j1.b1_2, currentComposer as c2.r_2, 0)
    }
}

/**
 * The chat home's refreshable conversation list (`kotlinx.coroutines.channels.b_2` kind 2): the
 * message requests row while any wait ([onOpenRequests]), then the threads the conversation
 * search (`SearchTask` kind 1) finds for [query], each opened by [onOpenConversation].
 */
@Composable
fun InboxList(query: String, onOpenConversation: (String) -> Unit, onOpenRequests: () -> Unit) {
    val context = LocalContext.current
    ChatStore2.dataVersion()
    val threads = ChatStore2.getActiveThreads()
    val requests = ChatStore2.getPendingThreads().size
    // The threads the query finds: the first commit's conversation search (SearchTask kind 1).
    @Suppress("UNCHECKED_CAST")
    val found by produceState(emptyList<ChatThread>(), query, threads) { value = SearchTask(query, 1).run("") as List<ChatThread> }
    LazyColumn(Modifier.fillMaxSize()) {
        if (requests > 0) {
            item { ChatListRow(StringResources.get(R.string.message_requests), requests.toString(), onOpenRequests) }
        }
        items(threads.filter { query.isBlank() || it in found }) { thread ->
            ChatListRow(threadTitle(context, thread), thread.lastMessage, { onOpenConversation(thread.id) })
        }
    }
}

/**
 * The Discover tab: the first commit's list (relay.ComposeActionLambda 6: its title, the address bar
 * (ActionHandler: a host opens, other text is searched, a `wc:` link is paired; [onScan] opens the
 * wallet scanner), the recently visited sites, the dApp directory by category, each opened by
 * [onOpenUrl]), the connected sites under it.
 */
@Composable
fun ChatDiscoverRouteScreen(onOpenUrl: (String, String) -> Unit, onScan: () -> Unit) {
    val context = LocalContext.current
    val query = remember { mutableStateOf("") }
    LaunchedEffect(Unit) { RecentSitesStore.load(context) }
    val recent = RecentSitesStore.recentFlow.value
    val sessions by WalletConnectHandler.activeSessions.collectAsState()
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f)) {
            com.valtatix.android.internal.common.json_rpc.domain.relay.ComposeActionLambda(recent, onOpenUrl, query, onScan, context, 6).invoke(this)
        }
        // The connected sites stay in sight under the directory.
        if (sessions.isNotEmpty()) {
            Text(StringResources.get(R.string.connected_sites), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge)
            sessions.forEach { session -> ChatListRow(session.metaData?.name.orEmpty(), session.metaData?.url, null) }
        }
    }
}

/**
 * The Discover address bar: the typed text, a scan button when [onScan] is given, and the search,
 * which opens, searches or pairs the text ([ActionHandler] 1).
 */
@Composable
internal fun DiscoverAddressBar(onOpenUrl: (String, String) -> Unit, query: MutableState<String>, onScan: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            query.value, { query.value = it }, Modifier.weight(1f), singleLine = true,
            placeholder = { app.wallet.ui2.ComposeActionLambda(25).invoke(currentComposer, 0) },
        )
        if (onScan != null) TextButton(onClick = onScan) { Text(StringResources.get(R.string.scan)) }
        TextButton(onClick = { ActionHandler(1, onOpenUrl, query).invoke(null) }) { Text(StringResources.get(R.string.search)) }
    }
}

/** A recently visited site's Discover row: its title (else its host) over the host, opened with its url and that title. */
@Composable
internal fun RecentSiteRow(site: app.chat.LinkEntry, onOpenUrl: (String, String) -> Unit) {
    val title = site.title.ifEmpty { site.host }
    ChatListRow(title, site.host, { onOpenUrl(site.url, title) })
}

/** A directory dApp's Discover row: its symbol and name over its tagline, opened with its url and name. */
@Composable
internal fun DAppRow(dapp: DApp, onOpenUrl: (String, String) -> Unit) {
    ChatListRow("${dapp.symbol} ${dapp.name}", dapp.tagline, { onOpenUrl(dapp.url, dapp.name) })
}
