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
import app.wallet.ui2.loadConversation
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.backhandler.m_2
import app.chat.RecordingState
import app.chat.VoiceRecorder
import app.wallet.ui2.ChatMessage
import app.wallet.ui2.OutgoingMedia
import app.wallet.ui2.RequestScreenContent
import app.wallet.ui2.UriPickerCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import app.chat.CallManager
import app.chat.GroupCallManager
import app.chat.TransactionFetcher
import app.chat.TxRecord
import app.chat.hexToBytes
import app.chat.loadContacts
import app.wallet.ui2.SearchBar
import app.wallet.ui2.SearchResults
import app.wallet.ui2.TabRow
import androidx.compose.material.icons.filled.Search
import app.chat.resolveContact
import app.chat.RecentSitesStore
import app.lab.AccountRepository
import app.lab.roomMessages
import app.navigation.GroupRouteAction
import app.navigation.NavCommands
import app.navigation.NavigationCommand
import app.resources.StringResources
import app.ui.DispatchAction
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

private fun contactName(contact: app.chat.ChatContact): String = contact.displayName.ifEmpty { contact.inboxId }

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

/** Contacts with a check box each, [selected] holding the checked inbox ids. */
@Composable
private fun ContactPicker(contacts: List<app.chat.ChatContact>, selected: MutableState<Set<String>>, modifier: Modifier) {
    LazyColumn(modifier) {
        items(contacts) { contact ->
            val checked = contact.inboxId in selected.value
            val toggle = { selected.value = if (checked) selected.value - contact.inboxId else selected.value + contact.inboxId }
            ChatListRow(contactName(contact), contact.addresses.firstOrNull(), toggle) {
                Checkbox(checked, { toggle() })
            }
        }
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
    ) { NavCommands.openBrowser(navController)(it, "") }

/** The same through its actions (NavRouteContent route 18): back, the peer's transfers, group info, the peer's page (by inbox id), the room a person's id opened (in place of this one), a link. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatRoomScreen(
    threadId: String,
    onBack: () -> Unit,
    onOpenPeerTx: (String) -> Unit,
    onGroupInfo: () -> Unit,
    onOpenPeer: (String) -> Unit,
    onOpenRoom: (String) -> Unit,
    onOpenLink: (String) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    ChatStore2.dataVersion()
    val thread = ChatStore2.findThread(threadId)
    // A person's chat user id (the contact page's Send message, a contact's Message) opens the direct chat with them.
    if (thread == null && threadId.startsWith("@")) LaunchedEffect(threadId) {
        runCatching { ChatRepository.startChat(context, threadId) }.onSuccess { room ->
            onOpenRoom(room)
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
                    // ServiceStarter 1. Else the start, asked first: DispatchAction 7 closes the
                    // question and starts the call (CallCoroutine 9) when the group may.
                    val askStart = remember { mutableStateOf(false) }
                    if (thread?.group != null && GroupCallManager.callsByRoom[threadId]?.active == true) {
                        TextButton(onClick = ServiceStarter(context, thread, 1)) { Text(StringResources.get(R.string.gc_voice_chat_active)) }
                    } else if (thread?.group != null) {
                        TextButton(onClick = { askStart.value = true }) { Text(StringResources.get(R.string.gc_voice_chat)) }
                    }
                    if (askStart.value) AlertDialog(
                        onDismissRequest = { askStart.value = false },
                        title = { Text(StringResources.get(R.string.gc_start_q)) },
                        text = { Text(StringResources.get(R.string.gc_start_message)) },
                        confirmButton = {
                            TextButton(onClick = { DispatchAction(context, thread, askStart, 7).invoke() }) { Text(StringResources.get(R.string.confirm)) }
                        },
                        dismissButton = { TextButton(onClick = { askStart.value = false }) { Text(StringResources.get(R.string.cancel)) } },
                    )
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
            if (thread != null) RequestScreenContent(
                thread.group, recorder, scope, context, threadId, thread, bar.draft, bar.reload, lifecycleOwner, context.applicationContext,
                bar.reply, title, bar.names, bar.attachments, bar.loading,
                bar.error, bar.selection, bar.messages, thread.group != null, bar.jobs, pickMedia as Any as m_2,
                pickFile as Any as m_2, bar.focus, askMic as Any as m_2, showRedPacket, bar.emojiPanel, bar.input, bar.expanded,
            )
        },
    ) { padding ->
        // The first commit's body: the group's header, the join requests banner, the spinner or
        // empty text and, under pull-to-refresh, the messages pane (ChatMessagesPane); a link opens
        // through [onOpenLink].
        val links = remember(onOpenLink) { object : UriHandler { override fun openUri(uri: String) = onOpenLink(uri) } }
        CompositionLocalProvider(LocalUriHandler provides links) {
            ChatContent(
                thread, thread?.group, scope, threadId, bar.draft, bar.reload, context, LocalLifecycleOwner.current, context.applicationContext,
                bar.members, bar.loading, bar.messages, bar.refreshing, bar.names, bar.error, bar.selection,
                bar.attachments, thread?.group != null, bar.jobs, rememberLazyListState(), bar.cache, title, bar.search, bar.filter,
                bar.scroll, bar.menu, bar.react,
            ).Content(padding)
        }
        MessageMenuDialog(bar.menu, bar.react, bar.reply, threadId, scope)
    }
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
}

/** A Compose state under the stand-in name the first commit's Java callbacks take it by. */
private fun MutableState<*>.held() = this as Any as app.callbacks.i1_2<*>

/** A new group: its name and the contacts to invite; created through createGroupAndShare, then [onCreated] with its id. */
@Composable
fun NewGroupRouteScreen(navController: NavHostController, onCreated: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val contacts = remember { loadContacts(context) }
    val selected = remember { mutableStateOf(emptySet<String>()) }
    val groupName = remember { mutableStateOf("") }
    val groupError = remember { mutableStateOf("") }
    val shareUrl = remember { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf("") }
    val creating = remember { mutableStateOf(false) }
    Scaffold(topBar = {
        ChatRouteBar(R.string.new_group, { navController.popBackStack() }) {
            TextButton(
                enabled = !creating.value && groupName.value.isNotBlank() && selected.value.isNotEmpty(),
                onClick = {
                    creating.value = true
                    errorMessage.value = ""
                    scope.launch {
                        @Suppress("UNCHECKED_CAST")
                        createGroupAndShare(
                            contacts, selected as app.callbacks.i1_2<Set<String>>, context,
                            groupName as app.callbacks.i1_2<String>, onCreated, groupError as app.callbacks.i1_2<String>,
                            shareUrl as app.callbacks.i1_2<String>, errorMessage as app.callbacks.i1_2<String>,
                            creating as app.callbacks.i1_2<Boolean>,
                        )
                    }
                },
            ) { Text(StringResources.get(R.string.create)) }
        }
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            OutlinedTextField(
                groupName.value, { groupName.value = it }, Modifier.fillMaxWidth().padding(16.dp),
                label = { Text(StringResources.get(R.string.group_name)) }, singleLine = true,
            )
            for (line in listOf(errorMessage.value, groupError.value)) {
                if (line.isNotEmpty()) Text(line, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
            }
            // Some contacts were not invited: the group's link is on its info page (shareUrl holds its id).
            if (shareUrl.value.isNotEmpty()) {
                val groupInfo = { navController.navigate("chatgroupinfo/${shareUrl.value}") }
                TextButton(groupInfo, content = app.wallet.ui2.ButtonContent2(18))
            }
            if (creating.value) CircularProgressIndicator(Modifier.padding(16.dp))
            MessageLambda(R.string.choose_contacts, 1).invoke(currentComposer, 0)
            ContactPicker(contacts, selected, Modifier.weight(1f))
        }
    }
}

/** The contacts not yet in group [threadId], to invite; the invite closes the screen. */
@Composable
fun AddMembersRouteScreen(threadId: String, navController: NavHostController) =
    AddMembersRouteScreen(threadId) { navController.popBackStack() }

/** The same, closed by [onBack] (NavRouteContent route 20: ThreadInfoScreen). */
@Composable
fun AddMembersRouteScreen(threadId: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val members = GroupStore.members(threadId)
    val contacts = remember(members) { loadContacts(context).filter { it.inboxId !in members && it.userId !in members } }
    val selected = remember { mutableStateOf(emptySet<String>()) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    Scaffold(topBar = {
        ChatRouteBar(R.string.add_members, onBack) {
            TextButton(
                enabled = !busy.value && selected.value.isNotEmpty(),
                onClick = {
                    busy.value = true
                    scope.launch {
                        val ids = contacts.filter { it.inboxId in selected.value }.map { it.userId ?: it.inboxId }
                        if (ChatStore2.addMembers(context, threadId, ids)) onBack()
                        else error.value = StringResources.get(R.string.action_failed)
                        busy.value = false
                    }
                },
            ) { Text(StringResources.get(R.string.done)) }
        }
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            error.value?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
            ContactPicker(contacts, selected, Modifier.weight(1f))
        }
    }
}

/**
 * Group [threadId]'s info: name, description, members (a member opens the contact page), the
 * add-members route (GroupRouteAction) and leaving (ChatActionLambda.leaveGroup, back to the main
 * screen once left). A member's row is BiometricLockHelper.Panel: an owner or admin makes or revokes
 * admins (AdminCheckLauncher) and removes members, the owner hands the group over (ChatActionCoroutine
 * kinds 6 and 9, after their questions).
 */
@Composable
fun GroupInfoRouteScreen(threadId: String, navController: NavHostController) =
    GroupInfoRouteScreen(threadId, { navController.popBackStack() }, { navController.popBackStack("main", false) },
        { GroupRouteAction(navController as a0_2, threadId, 0).invoke() }) { navController.navigate("chatcontact/$it") }

/** The same through its actions (NavRouteContent route 21: ThreadSettingsScreen): back, once left, add members, a member's row. */
@Composable
fun GroupInfoRouteScreen(threadId: String, onBack: () -> Unit, onLeft: () -> Unit, onAddMembers: () -> Unit, onOpenMember: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    ChatStore2.dataVersion()
    val thread = ChatStore2.findThread(threadId)
    val info = thread?.group
    val members = ChatStore2.groupMembers(threadId)
    val confirmLeave = remember { mutableStateOf(false) }
    val showTransfer = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val memberError = remember { mutableStateOf("") }
    val reloaded = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val removing = remember { mutableStateOf<GroupMember?>(null) }
    val handingOver = remember { mutableStateOf<GroupMember?>(null) }
    val transferFailed = remember { mutableStateOf(false) }
    // The group's QR code and link (WalletActionJob 6: the cached link first, then the server's).
    val showInvite = remember { mutableStateOf(false) }
    val inviteLoading = remember { mutableStateOf(false) }
    val inviteLink = remember { mutableStateOf<String?>(null) }
    val invitePolicy = remember { mutableStateOf("") }
    // The group's report and leave (reportLeaveJob), after its reason is picked.
    val reporting = remember { mutableStateOf(false) }
    val reportBusy = remember { mutableStateOf(false) }
    // A member's report (ChatActionLambda.reportMember, scope member), after its reason is picked.
    val reportingMember = remember { mutableStateOf<GroupMember?>(null) }
    // The group's avatar, for an owner or admin: the picked picture goes up (ChatStore2.updateGroupAvatar).
    val canManage = info?.myRole == UserRole.OWNER || info?.myRole == UserRole.ADMIN
    // The members reload on each room change the sync brings; an owner or admin answers the join
    // requests (the synced room's pending requesters, EntryRowContent's Add and Deny).
    val labState by AccountRepository.state.collectAsState()
    LaunchedEffect(labState.productionChangeTick) { runCatching { ChatStore2.refreshThreads(context, true) } }
    val requests = labState.rooms.firstOrNull { it.id == threadId }?.pending.orEmpty().map { app.lab.JoinRequestItem(0L, it, ArrayList<String>()) }
    val answering = remember { mutableStateOf<Any?>(null) }
    val policyBusy = remember { mutableStateOf(false) }
    val requestRows = thread?.let { app.wallet.ui2.EntryRowContent(requests, it, scope, context, answering, mutableStateOf<Any?>(requests)) }
    val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null && thread != null) scope.launch {
            if (!ChatStore2.updateGroupAvatar(context, thread, uri)) {
                Toast.makeText(context, StringResources.get(R.string.set_failed_admin_only), Toast.LENGTH_SHORT).show()
            }
        }
    }
    Scaffold(topBar = {
        ChatRouteBar(R.string.group_info, onBack) {
            if (canManage && thread != null) IconButton(onClick = { avatarPicker.launch(arrayOf("image/*")) }) {
                Icon(Icons.Filled.Person, StringResources.get(R.string.change_group_avatar))
            }
        }
    }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            item {
                Column(Modifier.padding(16.dp)) {
                    Text(info?.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
                    if (!info?.description.isNullOrEmpty()) Text(info!!.description, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.height(12.dp))
                    OutlinedButton(onClick = onAddMembers, Modifier.fillMaxWidth()) {
                        Text(StringResources.get(R.string.add_members))
                    }
                    if (thread != null) OutlinedButton(onClick = {
                        showInvite.value = true
                        scope.launch { WalletActionJob(null, thread, inviteLoading, inviteLink, invitePolicy, null, 6).invoke(null) }
                    }, Modifier.fillMaxWidth()) { Text(StringResources.get(R.string.group_qr_and_link)) }
                    Spacer(Modifier.height(12.dp))
                    Text(StringResources.get(R.string.members), style = MaterialTheme.typography.labelLarge)
                    for (line in listOf(memberError.value, if (transferFailed.value) StringResources.get(R.string.transfer_failed) else "")) {
                        if (line.isNotEmpty()) Text(line, color = MaterialTheme.colorScheme.error)
                    }
                }
            }
            // The "approve join" switch as the first commit's group list builds it (EmojiPanelContent:
            // PairingScreenLambda 1 for an owner or admin of a synced room: the join policy through
            // setJoinPolicy, a failure in the members' error line), then the requests.
            val room = AccountRepository.findRoomByAnyId(threadId)
            if (info != null && info.isNonMember() && room != null) item {
                @Suppress("UNCHECKED_CAST")
                app.wallet.ui2.PairingScreenLambda(info, scope, room, context, policyBusy as c2.i1_2<Any?>,
                    memberError as c2.i1_2<Any?>).invoke(this, currentComposer, 0)
            }
            if (canManage && requestRows != null && requests.isNotEmpty()) {
                item { Text(StringResources.get(R.string.join_requests), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge) }
                items(requests.size) { requestRows(this, it) }
            }
            items(members) { member ->
                if (thread == null) return@items
                @Suppress("UNCHECKED_CAST")
                BiometricLockHelper.Panel(
                    member, member.inboxId == ChatStore2.getInboxId(),
                    info?.myRole == UserRole.OWNER || info?.myRole == UserRole.ADMIN, info?.myRole == UserRole.OWNER,
                    !busy.value, { removing.value = member },
                    AdminCheckLauncher(member, scope, context, thread, busy as MutableState<Any?>,
                        reloaded as MutableState<Any?>, memberError as MutableState<Any?>) as Any as () -> Unit,
                    { handingOver.value = member }, { reportingMember.value = member },
                ) { onOpenMember(member.inboxId) }
            }
            item {
                HorizontalDivider()
                TextButton(onClick = { confirmLeave.value = true }, Modifier.padding(16.dp)) {
                    Text(StringResources.get(R.string.leave_group), color = MaterialTheme.colorScheme.error)
                }
                if (thread != null) TextButton(onClick = { reporting.value = true }, Modifier.padding(horizontal = 16.dp)) {
                    Text(StringResources.get(R.string.report_and_leave), color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
    if (confirmLeave.value) {
        AlertDialog(
            onDismissRequest = { confirmLeave.value = false },
            title = { Text(StringResources.get(R.string.leave_group_q)) },
            text = { Text(StringResources.get(R.string.leave_group_warning)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmLeave.value = false
                    scope.launch {
                        runCatching {
                            ChatActionLambda.leaveGroup(thread, context, onLeft, showTransfer)
                        }.onFailure { Toast.makeText(context, StringResources.get(R.string.action_failed), Toast.LENGTH_SHORT).show() }
                    }
                }) { Text(StringResources.get(R.string.leave_group)) }
            },
            dismissButton = { TextButton(onClick = { confirmLeave.value = false }) { Text(StringResources.get(R.string.cancel)) } },
        )
    }
    if (thread != null) removing.value?.let { member ->
        MemberQuestion(R.string.remove_member_warning, resolveContact(context, member.inboxId, member.address).name, removing) {
            scope.launch { ChatActionCoroutine(context, thread, member, busy, reloaded, memberError).invoke(null) }
        }
    }
    if (thread != null) handingOver.value?.let { member ->
        MemberQuestion(R.string.transfer_to_q, resolveContact(context, member.inboxId, member.address).name, handingOver) {
            val activity = context as? MainActivity ?: return@MemberQuestion
            scope.launch {
                ChatActionCoroutine(activity, context, thread, member, { Unit }, busy, transferFailed).invoke(null)
            }
        }
    }
    if (reporting.value && thread != null) {
        AlertDialog(
            onDismissRequest = { reporting.value = false },
            title = { Text(StringResources.get(R.string.report_group_title, info?.name.orEmpty())) },
            text = {
                Column {
                    for (reason in ReportReason.entries) {
                        Text(StringResources.get(reason.labelRes), Modifier.fillMaxWidth().clickable(enabled = !reportBusy.value) {
                            val result = mutableStateOf("")
                            reporting.value = false
                            scope.launch {
                                runCatching {
                                    @Suppress("UNCHECKED_CAST")
                                    reportLeaveJob(context, thread, onLeft,
                                        reportBusy as app.callbacks.i1_2<Boolean>, mutableStateOf(reason) as app.callbacks.i1_2<ReportReason>,
                                        result as app.callbacks.i1_2<String>)
                                }
                                Toast.makeText(context, result.value.ifEmpty { StringResources.get(R.string.action_failed) },
                                    Toast.LENGTH_SHORT).show()
                            }
                        }.padding(vertical = 11.dp), color = MaterialTheme.colorScheme.error)
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { reporting.value = false }) { Text(StringResources.get(R.string.cancel)) } },
        )
    }
    if (thread != null) reportingMember.value?.let { member ->
        AlertDialog(
            onDismissRequest = { reportingMember.value = null },
            title = { Text(StringResources.get(R.string.report_this_person)) },
            text = {
                Column {
                    for (reason in ReportReason.entries) {
                        Text(StringResources.get(reason.labelRes), Modifier.fillMaxWidth().clickable {
                            reportingMember.value = null
                            val message = mutableStateOf<String?>(null)
                            scope.launch {
                                runCatching { ChatActionLambda.reportMember(context, thread, member, reason, message) }
                                Toast.makeText(context, message.value ?: StringResources.get(R.string.action_failed), Toast.LENGTH_SHORT).show()
                            }
                        }.padding(vertical = 11.dp), color = MaterialTheme.colorScheme.error)
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { reportingMember.value = null }) { Text(StringResources.get(R.string.cancel)) } },
        )
    }
    if (showInvite.value) {
        val link = inviteLink.value
        AlertDialog(
            onDismissRequest = { showInvite.value = false },
            title = { Text(StringResources.get(R.string.group_qr_and_link)) },
            text = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    if (inviteLoading.value) CircularProgressIndicator()
                    if (!link.isNullOrEmpty()) {
                        PinFieldView.Render(link, Modifier.background(Color.White).padding(12.dp).size(200.dp), 0)
                        SelectionContainer { Text(link) }
                    }
                }
            },
            confirmButton = {
                TextButton(enabled = !link.isNullOrEmpty(), onClick = { copyText(context, link.orEmpty()); showInvite.value = false }) {
                    Text(StringResources.get(R.string.copy_link))
                }
            },
            dismissButton = { TextButton(onClick = { showInvite.value = false }) { Text(StringResources.get(R.string.close)) } },
        )
    }
    if (showTransfer.value) {
        AlertDialog(
            onDismissRequest = { showTransfer.value = false },
            text = { Text(StringResources.get(R.string.owner_must_transfer_body)) },
            confirmButton = { TextButton(onClick = { showTransfer.value = false }) { Text(StringResources.get(R.string.confirm)) } },
        )
    }
}

/** The question before a member action: [textRes] with the member's [name]; Confirm runs [onConfirm]. */
@Composable
private fun MemberQuestion(textRes: Int, name: String, shown: MutableState<GroupMember?>, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = { shown.value = null },
        text = { Text(StringResources.get(textRes, name)) },
        confirmButton = { TextButton(onClick = { shown.value = null; onConfirm() }) { Text(StringResources.get(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = { shown.value = null }) { Text(StringResources.get(R.string.cancel)) } },
    )
}

/** The blocked chats, each with an unblock button (consent "allowed" again). */
@Composable
fun BlockedRouteScreen(navController: NavHostController) =
    BlockedRouteScreen { navController.popBackStack() }

/** The same, closed by [onBack] (NavRouteContent route 8: BackScreen). */
@Composable
fun BlockedRouteScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    ChatStore2.dataVersion()
    val blocked = ChatStore2.getThreads().filter { it.isBlocked }
    Scaffold(topBar = { ChatRouteBar(R.string.blocked_list, onBack) }) { padding ->
        if (blocked.isEmpty()) {
            EmptyText(R.string.no_one_blocked, padding)
        } else {
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                item { Text(StringResources.get(R.string.blocked_list_note), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant) }
                items(blocked) { thread ->
                    ChatListRow(threadTitle(context, thread), thread.direct?.peerAddress, null) {
                        TextButton(onClick = {
                            scope.launch {
                                runCatching {
                                    AccountRepository.updateStatus(thread.id, "allowed")
                                    ChatStore2.refreshThreads(context, true)
                                }
                            }
                        }) { Text(StringResources.get(R.string.unblock)) }
                    }
                }
            }
        }
    }
}

/** The emergency actions: sign out the other devices or unlink the wallet address (RedPacketSendAction's revoke). */
@Composable
fun EmergencyRouteScreen(navController: NavHostController) =
    EmergencyRouteScreen { navController.popBackStack() }

/** The same, closed by [onBack] (NavRouteContent route 3: StartScreen). */
@Composable
fun EmergencyRouteScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val activity = context as MainActivity
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val revoke = { devices: Boolean ->
        scope.launch { RedPacketSendAction(activity, context, message, busy, devices).invoke(this) }
        Unit
    }
    Scaffold(topBar = { ChatRouteBar(R.string.emergency_title, onBack) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(StringResources.get(R.string.emergency_subtitle), color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(StringResources.get(R.string.revoke_devices_warning))
            Button(onClick = { revoke(true) }, Modifier.fillMaxWidth(), enabled = !busy.value) {
                Text(StringResources.get(R.string.revoke_other_devices))
            }
            OutlinedButton(onClick = { revoke(false) }, Modifier.fillMaxWidth(), enabled = !busy.value) {
                Text(StringResources.get(R.string.revoke_wallet_address))
            }
            if (busy.value) CircularProgressIndicator()
            if (message.value.isNotEmpty()) Text(message.value)
        }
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

/** Message requests: accepting opens the chat ([onOpenChat]), rejecting blocks it. */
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
    Scaffold(topBar = { ChatRouteBar(R.string.message_requests, onBack) }) { padding ->
        if (pending.isEmpty()) {
            EmptyText(R.string.no_pending_requests, padding)
        } else {
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                items(pending) { thread ->
                    ChatListRow(threadTitle(context, thread), thread.lastMessage, { onOpenChat(thread.id) }) {
                        TextButton(onClick = { answer(thread, "denied") }) { Text(StringResources.get(R.string.reject)) }
                        TextButton(onClick = { answer(thread, "allowed") }) { Text(StringResources.get(R.string.accept)) }
                    }
                }
            }
        }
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
    LaunchedEffect(address) {
        val history = runCatching { TransactionFetcher.loadAll(ChainRegistry.all()) }.getOrNull()
        records.value = history?.records.orEmpty().filter { it.counterparty.equals(address, ignoreCase = true) }
        loading.value = false
    }
    Scaffold(topBar = { ChatRouteBar(R.string.transfers_between_us, { navController.popBackStack() }) }) { padding ->
        when {
            loading.value -> Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            records.value.isEmpty() -> EmptyText(R.string.no_records_yet, padding)
            else -> LazyColumn(Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp)) {
                items(records.value) { TransactionRow(it, true) }
            }
        }
    }
}

/**
 * The Messages tab: the accepted chats (a chat opens its conversation, a direct chat's person
 * button the contact page), the message requests when there are any, and NavigationCommand's
 * chat routes (new chat, new group, requests, blocked list); its Contacts tab the address book.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
 * NavRouteContent's route 1, NavigationCommand kinds 2 to 7 in this order): new chat, new group,
 * scan a chat code, message requests, restore the chat account, the blocked list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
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
    // The list reloads on each room change the sync brings (a group one was added to has no message yet).
    val roomsTick = AccountRepository.state.collectAsState().value.productionChangeTick
    LaunchedEffect(roomsTick) { runCatching { ChatStore2.refreshThreads(context, false) } }
    ChatStore2.dataVersion()
    val threads = ChatStore2.getActiveThreads()
    val requests = ChatStore2.getPendingThreads().size
    val menu = remember { mutableStateOf(false) }
    val tab = remember { mutableStateOf(0) }
    val query = remember { mutableStateOf("") }
    Scaffold(topBar = {
        TopAppBar(
            title = { MessageLambda(R.string.messages, 0).invoke(currentComposer, 0) },
            actions = {
                IconButton(onClick = onNewChat) { Icon(Icons.Filled.Add, StringResources.get(R.string.new_chat)) }
                Box {
                    IconButton(onClick = { menu.value = true }) { Icon(Icons.Filled.MoreVert, null) }
                    DropdownMenu(menu.value, { menu.value = false }) {
                        for ((res, action) in listOf(R.string.new_group to onNewGroup, R.string.scan_chat_code to onScan, R.string.message_requests to onRequests,
                                R.string.restore_chat_account to onRestore, R.string.blocked_list to onBlocked)) {
                            DropdownMenuItem(text = { Text(StringResources.get(res)) }, onClick = {
                                menu.value = false
                                action()
                            })
                        }
                    }
                }
            },
        )
    }) { padding ->
        // As the first commit's home (ContactSearchScreen) lays it out: the tab row, the search field (its placeholder by
        // tab), then tab 0 the conversations, the other the contacts (SearchResults in browse mode: Add, the blocked row).
        Column(Modifier.padding(padding).fillMaxSize()) {
            TabRow(listOf(StringResources.get(R.string.messages), StringResources.get(R.string.contacts)), tab.value,
                { tab.value = it; query.value = "" }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
            Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                SearchBar(query.value, { query.value = it }, StringResources.get(if (tab.value == 0) R.string.search_conversations else R.string.search_contacts)) {
                    Icon(Icons.Filled.Search, null, Modifier.size(20.dp))
                }
            }
            if (tab.value != 0) {
                SearchResults(query.value, null, { onOpenConversation(ChatStore2.findByPeer(it)?.id ?: it) }, onOpenContact,
                    onBlocked, Modifier.weight(1f))
            } else if (threads.isEmpty() && requests == 0) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Button(onClick = onNewChat) { Text(StringResources.get(R.string.start_chatting)) }
                }
            } else {
                InboxList(query.value, onOpenConversation, onRequests, onOpenContact)
            }
        }
    }
}

/**
 * The conversations as the Messages tab lists them: the message requests row while any wait
 * ([onOpenRequests]), then the threads whose title holds [query], each opened by [onOpenConversation];
 * a direct chat's contact button ([onOpenContact]) where one is given. Also the first commit's chat
 * home's refreshable list (`kotlinx.coroutines.channels.b_2` kind 2).
 */
@Composable
fun InboxList(query: String, onOpenConversation: (String) -> Unit, onOpenRequests: () -> Unit, onOpenContact: ((String) -> Unit)?) {
    val context = LocalContext.current
    ChatStore2.dataVersion()
    val threads = ChatStore2.getActiveThreads()
    val requests = ChatStore2.getPendingThreads().size
    LazyColumn(Modifier.fillMaxSize()) {
        if (requests > 0) {
            item { ChatListRow(StringResources.get(R.string.message_requests), requests.toString(), onOpenRequests) }
        }
        items(threads.filter { query.isBlank() || threadTitle(context, it).contains(query, ignoreCase = true) }) { thread ->
            val dm = thread.direct
            ChatListRow(threadTitle(context, thread), thread.lastMessage, { onOpenConversation(thread.id) }) {
                if (dm != null && onOpenContact != null) {
                    IconButton(onClick = { onOpenContact(dm.peerInboxId) }) { Icon(Icons.Filled.Person, null) }
                }
            }
        }
    }
}

/**
 * The Discover tab: the address bar (ActionHandler: a host opens, other text is searched, a `wc:`
 * link is paired), the recently visited sites and the dApp directory, each opened by [onOpenUrl];
 * [onScan], when given, opens the wallet scanner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatDiscoverRouteScreen(onOpenUrl: (String, String) -> Unit, onScan: (() -> Unit)? = null) {
    val context = LocalContext.current
    val query = remember { mutableStateOf("") }
    LaunchedEffect(Unit) { RecentSitesStore.load(context) }
    val recent = RecentSitesStore.recentFlow.value
    val sessions by WalletConnectHandler.activeSessions.collectAsState()
    Scaffold(topBar = {
        TopAppBar(
            title = { MessageLambda(R.string.discover, 0).invoke(currentComposer, 0) },
            // The wallet scanner (route scan), where the route table hands it on (wallet.signing.ActionSheet).
            actions = { if (onScan != null) TextButton(onClick = onScan) { Text(StringResources.get(R.string.scan)) } },
        )
    }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            item { DiscoverAddressBar(onOpenUrl, query, null) }
            if (sessions.isNotEmpty()) {
                item { Text(StringResources.get(R.string.connected_sites), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge) }
                items(sessions) { session -> ChatListRow(session.metaData?.name.orEmpty(), session.metaData?.url, null) }
            }
            if (recent.isNotEmpty()) {
                item { Text(StringResources.get(R.string.recently_visited), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge) }
                items(recent) { site -> RecentSiteRow(site, onOpenUrl) }
            }
            item { Text(StringResources.get(R.string.discover), Modifier.padding(16.dp), style = MaterialTheme.typography.labelLarge) }
            items(DApp.DAPPS) { dapp -> DAppRow(dapp, onOpenUrl) }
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
            placeholder = { Text(StringResources.get(R.string.enter_url_search_or_paste_a)) },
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
