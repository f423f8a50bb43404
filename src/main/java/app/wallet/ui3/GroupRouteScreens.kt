package app.wallet.ui3

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.call.ChatActionLambda
import app.call.WalletActionJob
import app.callbacks.ChatActionCoroutine
import app.callbacks.ComposeContentLambda
import app.chat.BannedMember
import app.chat.ChatStore2
import app.chat.GroupMember
import app.chat.ReportReason
import app.chat.WalletKeys
import app.chat.loadContacts
import app.lab.AccountRepository
import app.lab.JoinRequestItem
import app.lab.RoomApiCoroutine
import app.navigation.GroupRouteAction
import app.pin.WalletScreenLambda
import app.resources.StringResources
import app.support.PickerLambda
import app.wallet.ui2.ButtonContent
import app.wallet.ui2.ButtonContent2
import app.wallet.ui2.ChatMenuContent
import app.wallet.ui2.GroupBlocklistContent
import app.wallet.ui2.GroupInviteContent
import app.wallet.ui2.VoiceStartContent
import app.wallet.ui2.GroupMemberRow
import app.wallet.ui2.GroupMenuItemsComposable
import app.wallet.ui2.MemberActionLambda
import app.wallet.ui2.PaddedScreenContent
import app.wallet.ui2.PairingScreenLambda
import app.wallet.ui2.ScreenLambda
import app.wallet.ui2.ResetStateAction
import app.wallet.ui2.FlagWriter
import app.wallet.ui2.TabsContent
import app.wallet.ui2.WalletActionHandler
import app.wallet.ui2.reportLeaveJob
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.valtatix.android.internal.common.json_rpc.domain.relay.ActionLambda
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import model.MemberRestoreState
import r8.a0_2

/*
 * The group routes' screen frames, which the tree does not hold: each composes the first commit's
 * lowered pieces and hands them their state cells. The new group: the top bar `TabsContent` (title,
 * back, the Next/Create confirm) over `PairingScreenLambda` 3 (contacts, then the name). The group
 * page: `PaddedScreenContent` (the list `EmojiPanelContent` builds: header, approve switch, join
 * requests and blocklist rows, members with their menus, report and leave rows), and the pages and
 * questions its rows open: the join requests (`PairingScreenLambda` 2), the group's QR code and link
 * (`GroupInviteContent`), the blocklist (`GroupBlocklistContent`, its restore through `ScreenLambda`
 * 1), a member's removal (`MemberActionLambda`, `ScreenLambda` 2).
 */

@Suppress("UNCHECKED_CAST")
internal fun MutableState<*>.cell() = this as c2.i1_2<Any?>

/** The same cell under the name the Java pieces (`ScreenLambda`) take it by. */
@Suppress("UNCHECKED_CAST")
internal fun MutableState<*>.javaCell() = this as app.callbacks.i1_2<Any?>

/** The same cell under the other name the lowered pieces (`app.pin.WalletScreenLambda`) take it by. */
private fun MutableState<*>.state() = this as Any as app.callbacks.MutableState<*>

/** A lowered composable content (composer, changed) called in place. */
@Composable
internal fun Lowered(content: Any) {
    (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
}

/** A page over the group page: [title] and [backIcon] lowered contents, [onBack] also on the system back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GroupSubPage(title: Any, backIcon: Any, onBack: () -> Unit, body: Any) {
    BackHandler(onBack = onBack)
    Scaffold(topBar = {
        TopAppBar(title = { Lowered(title) }, navigationIcon = { IconButton(onClick = onBack) { Lowered(backIcon) } })
    }) { padding -> (body as Function3<Any?, Any?, Any?, Any?>).invoke(padding, currentComposer, 0) }
}

/** A new group: the contacts to invite, then its name; created through createGroupAndShare, then [onCreated] with its id. */
@Composable
fun NewGroupRouteScreen(navController: NavHostController, onCreated: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val contacts = remember { loadContacts(context) }
    val nameStep = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf(emptySet<String>()) }
    val groupName = remember { mutableStateOf("") }
    val query = remember { mutableStateOf("") }
    val groupError = remember { mutableStateOf("") }
    val shareUrl = remember { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf("") }
    val creating = remember { mutableStateOf(false) }
    val onBack: () -> Unit = { navController.popBackStack() }
    val created: (Any?) -> Unit = { onCreated(it as String) }
    BackHandler(nameStep.value) { nameStep.value = false }
    Scaffold(topBar = {
        Lowered(TabsContent(nameStep.cell(), onBack as bk.a_2, scope, contacts, context, created as bk.l_2, groupName.cell(), creating.cell(),
            selected.cell(), groupError.cell(), shareUrl.cell(), errorMessage.cell()))
    }) { padding ->
        PairingScreenLambda(nameStep.cell(), groupName.cell(), selected.cell(), creating.cell(), errorMessage.cell(), query.cell())
            .invoke(padding, currentComposer, 0)
    }
    // Some contacts are not on chat: the group was made, its link is on its info page (shareUrl holds its id).
    if (shareUrl.value.isNotEmpty()) {
        AlertDialog(
            onDismissRequest = { shareUrl.value = "" },
            title = { Lowered(GroupMenuItemsComposable(20)) },
            text = { Text(groupError.value) },
            confirmButton = {
                TextButton({ navController.navigate("chatgroupinfo/${shareUrl.value}") }, content = ButtonContent2(18))
            },
        )
    }
}

/** Group [threadId]'s page (route chatgroupinfo/{threadId}), its navigation from [navController]. */
@Composable
fun GroupInfoRouteScreen(threadId: String, navController: NavHostController) =
    GroupInfoRouteScreen(threadId, { navController.popBackStack() }, { navController.popBackStack("main", false) },
        { GroupRouteAction(navController as a0_2, threadId, 0).invoke() }) { navController.navigate("chatcontact/$it") }

/**
 * Group [threadId]'s page through its actions (NavRouteContent route 21: ThreadSettingsScreen):
 * back, once left, add members, a member's row.
 */
@Composable
fun GroupInfoRouteScreen(threadId: String, onBack: () -> Unit, onLeft: () -> Unit, onAddMembers: () -> Unit, onOpenMember: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    ChatStore2.dataVersion()
    val thread = ChatStore2.findThread(threadId)
    val info = thread?.group
    // The header's cells (ScreenContentLambda 0): the avatar sheet, the name and description editors.
    val avatarSheet = remember { mutableStateOf(false) }
    val editingName = remember { mutableStateOf(false) }
    val nameValue = remember { mutableStateOf("") }
    val editingDescription = remember { mutableStateOf(false) }
    val descriptionValue = remember { mutableStateOf("") }
    // The last failure (the approve switch's, a member action's), the switch's busy flag, a member action's.
    val failure = remember { mutableStateOf<String?>(null) }
    val policyBusy = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    // The pages and questions the rows open.
    val requestsShown = remember { mutableStateOf(false) }
    val blocklistShown = remember { mutableStateOf(false) }
    val transferPicker = remember { mutableStateOf(false) }
    val banner = remember { mutableStateOf(false) }
    val removing = remember { mutableStateOf<GroupMember?>(null) }
    val handingOver = remember { mutableStateOf<GroupMember?>(null) }
    val reporting = remember { mutableStateOf(false) }
    val ownerMustTransfer = remember { mutableStateOf(false) }
    val confirmLeave = remember { mutableStateOf(false) }
    val showInvite = remember { mutableStateOf(false) }
    val reportingMember = remember { mutableStateOf<GroupMember?>(null) }
    val transferFailed = remember { mutableStateOf(false) }
    val showTransfer = remember { mutableStateOf(false) }
    // The members, as the sync last gave them (a member action puts the reloaded list here too).
    val members = remember { mutableStateOf(ChatStore2.groupMembers(threadId)) }
    val synced = ChatStore2.groupMembers(threadId)
    LaunchedEffect(synced) { members.value = synced }
    // The members reload on each room change the sync brings.
    val labState by AccountRepository.state.collectAsState()
    LaunchedEffect(labState.productionChangeTick) { runCatching { ChatStore2.refreshThreads(context, true) } }
    // The picked picture becomes the group's avatar (WalletActionHandler 1: ChatActionLambda 23, a refusal's text in failure).
    val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(),
        thread?.let { WalletActionHandler(scope, context, it, busy.cell(), failure.cell()) } ?: { _ -> })
    if (thread == null || info == null) {
        Scaffold(topBar = { ChatRouteBar(R.string.group_info, onBack) }) { padding -> Column(Modifier.padding(padding)) {} }
        return
    }
    if (requestsShown.value) return JoinRequestsPage(thread, labState.rooms.firstOrNull { it.id == threadId }?.pending.orEmpty()) { requestsShown.value = false }
    if (blocklistShown.value) return BlocklistPage(thread, info.isNonMember()) { blocklistShown.value = false }
    if (showInvite.value) return InvitePage(thread) { showInvite.value = false }
    val onOpen = remember(onOpenMember) { { member: Any? -> onOpenMember((member as GroupMember).inboxId) } }
    Scaffold(topBar = {
        ChatRouteBar(R.string.group_info, onBack) {
            TextButton(onClick = { showInvite.value = true }) { Text(StringResources.get(R.string.group_qr_and_link)) }
        }
    }) { padding ->
        // The list is built anew when the synced room changes (its approve switch and join requests row read it).
        val room = labState.rooms.firstOrNull { it.id == threadId } ?: AccountRepository.findRoomByAnyId(threadId)
        CompositionLocalProvider(GroupMemberRow.LocalMemberReport provides { reportingMember.value = it }) { key(room) {
            PaddedScreenContent(
                R.string.leave_group, context, onAddMembers, onOpen,
                avatarSheet.cell(), nameValue.cell(), editingName.cell(), descriptionValue.cell(), editingDescription.cell(),
                failure.cell(), policyBusy.cell(), failure.cell(), requestsShown.cell(), blocklistShown.cell(), members.cell(),
                busy.cell(), transferPicker.cell(), banner.cell(), removing.cell(), handingOver.cell(), reporting.cell(),
                ownerMustTransfer.cell(), confirmLeave.cell(), scope, info, thread,
            ).invoke(padding, currentComposer, 0)
        } }
    }
    if (avatarSheet.value) {
        AlertDialog(
            onDismissRequest = { avatarSheet.value = false },
            title = { Lowered(GroupMenuItemsComposable(12)) },
            // The sheet's buttons (app.pin.WalletScreenLambda 4): change (SwitchTask 21 opens the picker), and
            // while a picture is saved, remove (SendMediaAction: SetAdminAction 1, a refusal's text in failure).
            text = { Lowered(WalletScreenLambda(avatarPicker, context, thread, scope, avatarSheet.state(), failure.state(), 4)) },
            confirmButton = {},
        )
    }
    if (editingName.value || editingDescription.value) {
        val name = editingName.value
        val value = if (name) nameValue else descriptionValue
        val close = { editingName.value = false; editingDescription.value = false }
        AlertDialog(
            onDismissRequest = close,
            title = { Lowered(GroupMenuItemsComposable(if (name) 0 else 13)) },
            text = { OutlinedTextField(value.value, { value.value = it }, label = if (name) { { Lowered(GroupMenuItemsComposable(24)) } } else null) },
            // Save (VoiceStartContent 0 renames, 1 sets the description): its dialog closes, the text is saved, a refusal is the failure.
            confirmButton = {
                Lowered(VoiceStartContent(if (name) 0 else 1, context, (if (name) editingName else editingDescription).javaCell(),
                    value.javaCell(), busy.javaCell(), failure.javaCell(), scope, thread))
            },
            dismissButton = { TextButton(onClick = close) { Text(StringResources.get(R.string.cancel)) } },
        )
    }
    if (transferPicker.value) {
        AlertDialog(
            onDismissRequest = { transferPicker.value = false },
            title = { Text(StringResources.get(R.string.transfer_ownership)) },
            text = {
                // The other members through the first commit's member list (relay.ActionLambda 6): a tap
                // picks the new owner (handingOver) and closes the list.
                val others = members.value.filter { it.inboxId != ChatStore2.getInboxId() }
                LazyColumn { ActionLambda(others, handingOver, transferPicker, context, 6).invoke(this) }
            },
            confirmButton = {},
        )
    }
    removing.value?.let { member ->
        AlertDialog(
            onDismissRequest = { removing.value = null },
            text = { Lowered(MemberActionLambda(context, member, 0)) },
            confirmButton = { Lowered(ScreenLambda(2, context, removing.javaCell(), busy.javaCell(), members.javaCell(), failure.javaCell(), member, scope, thread)) },
            dismissButton = { TextButton(onClick = { removing.value = null }, content = ButtonContent(18) as Any as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) },
        )
    }
    handingOver.value?.let { member ->
        AlertDialog(
            onDismissRequest = { handingOver.value = null },
            text = { Lowered(MemberActionLambda(context, member, 1)) },
            confirmButton = {
                TextButton(onClick = {
                    handingOver.value = null
                    val activity = context as? MainActivity ?: return@TextButton
                    scope.launch { ChatActionCoroutine(activity, context, thread, member, { Unit }, busy, transferFailed).invoke(null) }
                }) { Text(StringResources.get(R.string.confirm)) }
            },
            dismissButton = { TextButton(onClick = { handingOver.value = null }) { Text(StringResources.get(R.string.cancel)) } },
        )
    }
    Notice(transferFailed, R.string.transfer_failed)
    if (ownerMustTransfer.value) {
        AlertDialog(
            onDismissRequest = { ownerMustTransfer.value = false },
            title = { Lowered(GroupMenuItemsComposable(10)) },
            text = { Lowered(GroupMenuItemsComposable(11)) },
            confirmButton = {
                // The question closes and the members to hand the group to show (ResetStateAction 0).
                @Suppress("UNCHECKED_CAST")
                TextButton(onClick = ResetStateAction(ownerMustTransfer as MutableState<Boolean?>, transferPicker.cell(), 0),
                    content = ButtonContent(29) as Any as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)
            },
            dismissButton = {
                TextButton(onClick = { ownerMustTransfer.value = false },
                    content = ButtonContent(28) as Any as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)
            },
        )
    }
    if (confirmLeave.value) {
        AlertDialog(
            onDismissRequest = { confirmLeave.value = false },
            title = { Text(StringResources.get(R.string.leave_group_q)) },
            text = { Text(StringResources.get(R.string.leave_group_warning)) },
            confirmButton = {
                // The first commit's leave button (PickerLambda 2): the question closes and the group is
                // left (ChatActionLambda 19); a failed leave is told in a toast (under a supervisor, so the
                // screen's scope lives on).
                val leaveScope = remember(scope) {
                    scope + SupervisorJob(scope.coroutineContext[Job]) + CoroutineExceptionHandler { _, _ ->
                        Toast.makeText(context, StringResources.get(R.string.action_failed), Toast.LENGTH_SHORT).show()
                    }
                }
                Lowered(PickerLambda(leaveScope, context, thread, onLeft, confirmLeave, showTransfer, R.string.leave_group, 2))
            },
            dismissButton = { TextButton(onClick = { confirmLeave.value = false }) { Text(StringResources.get(R.string.cancel)) } },
        )
    }
    Notice(showTransfer, R.string.owner_must_transfer_body)
    if (reporting.value) {
        ReasonSheet(StringResources.get(R.string.report_group_title, info.name), { reporting.value = false }) { reason ->
            val result = mutableStateOf("")
            scope.launch {
                @Suppress("UNCHECKED_CAST")
                runCatching {
                    reportLeaveJob(context, thread, onLeft, mutableStateOf(false) as app.callbacks.i1_2<Boolean>,
                        mutableStateOf(reason) as app.callbacks.i1_2<ReportReason>, result as app.callbacks.i1_2<String>)
                }
                Toast.makeText(context, result.value.ifEmpty { StringResources.get(R.string.action_failed) }, Toast.LENGTH_SHORT).show()
            }
        }
    }
    reportingMember.value?.let { member ->
        ReasonSheet(StringResources.get(R.string.report_this_person), { reportingMember.value = null }) { reason ->
            val message = mutableStateOf<String?>(null)
            scope.launch {
                runCatching { ChatActionLambda.reportMember(context, thread, member, reason, message) }
                Toast.makeText(context, message.value ?: StringResources.get(R.string.action_failed), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/** A tappable line of a sheet: the string [labelRes], or [label]. */
@Composable
private fun SheetRow(labelRes: Int?, label: String = "", onClick: () -> Unit) {
    Text(labelRes?.let { StringResources.get(it) } ?: label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 11.dp))
}

/** A report's reasons under [title]; a tap closes it ([onDismiss]) and hands the reason to [onReason]. */
@Composable
private fun ReasonSheet(title: String, onDismiss: () -> Unit, onReason: (ReportReason) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                for (reason in ReportReason.entries) {
                    Text(StringResources.get(reason.labelRes), Modifier.fillMaxWidth().clickable { onDismiss(); onReason(reason) }
                        .padding(vertical = 11.dp), color = MaterialTheme.colorScheme.error)
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(StringResources.get(R.string.cancel)) } },
    )
}

/** The group's join requests (the synced room's [pending] requesters): Add and Deny ([PairingScreenLambda] 2). */
@Composable
private fun JoinRequestsPage(thread: app.chat.ChatThread, pending: List<String>, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val requests = remember { mutableStateOf<Any?>(emptyList<JoinRequestItem>()) }
    val answering = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(pending) { requests.value = pending.map { JoinRequestItem(0L, it, ArrayList<String>()) } }
    GroupSubPage(GroupMenuItemsComposable(18), GroupMenuItemsComposable(19), onBack,
        PairingScreenLambda(context, loading.cell(), requests.cell(), answering.cell(), scope, thread))
}

/** The group's QR code and link ([GroupInviteContent] 1): the cached link first, then the server's (WalletActionJob 6). */
@Composable
private fun InvitePage(thread: app.chat.ChatThread, onBack: () -> Unit) {
    val context = LocalContext.current
    val retry = remember { mutableStateOf(true) }
    val loading = remember { mutableStateOf(true) }
    val link = remember { mutableStateOf<String?>(null) }
    val policy = remember { mutableStateOf("") }
    val join = remember { mutableStateOf(false) }
    LaunchedEffect(retry.value) {
        if (retry.value) {
            WalletActionJob(null, thread, loading, link, policy, null, 6).invoke(null)
            retry.value = false
        }
    }
    val groupLink = link.value?.let { WalletKeys.parseWallet(it) }
    GroupSubPage(GroupMenuItemsComposable(14), GroupMenuItemsComposable(15), onBack,
        GroupInviteContent(groupLink, thread.group?.name.orEmpty(), thread, retry.cell(), loading.cell(), policy.cell(), context, join.cell()))
}

/**
 * The group's blocklist ([GroupBlocklistContent]: the room's bans, `RoomApiCoroutine` 0); a
 * manager's [canManage] restore asks first, then lifts the ban (`ScreenLambda` 1: ChatActionCallback
 * 1, `jobs.ChatJob` 5).
 */
@Composable
private fun BlocklistPage(thread: app.chat.ChatThread, canManage: Boolean, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf<Any?>(true) }
    val list = remember { mutableStateOf<Any?>(emptyList<BannedMember>()) }
    val restoring = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val message = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(thread.id) {
        @Suppress("UNCHECKED_CAST")
        val bans = RoomApiCoroutine(thread.id, 0).invoke(null) as List<Pair<String, String>>
        list.value = bans.map { BannedMember(it.first, it.second) }
        loading.value = false
    }
    LaunchedEffect(message.value) {
        (message.value as String?)?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show(); message.value = null }
    }
    val content = remember(canManage) { GroupBlocklistContent(context, canManage, loading, list, restoring) }
    GroupSubPage(ChatMenuContent(23), ChatMenuContent(24), onBack, BlocklistBody(content))
    (restoring.value as BannedMember?)?.let { member ->
        AlertDialog(
            onDismissRequest = { restoring.value = null },
            title = { Lowered(ChatMenuContent(25)) },
            text = { Lowered(ComposeContentLambda(11, MemberRestoreState(member.inboxId, member.address), context)) },
            confirmButton = { Lowered(ScreenLambda(1, context, restoring.javaCell(), busy.javaCell(), list.javaCell(), message.javaCell(), member, scope, thread)) },
            dismissButton = {
                TextButton(onClick = { restoring.value = null },
                    content = ButtonContent(11) as Any as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)
            },
        )
    }
}

/** [GroupBlocklistContent.Content] as the page's body (padding, composer, changed). */
private class BlocklistBody(private val content: GroupBlocklistContent) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit = { content.Content(it) }

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? =
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer as androidx.compose.runtime.Composer, changed as Int)
}

/** A notice with [textRes] while [shown], closed by its Confirm. */
@Composable
private fun Notice(shown: MutableState<Boolean>, textRes: Int) {
    if (shown.value) AlertDialog(
        onDismissRequest = { shown.value = false },
        text = { Text(StringResources.get(textRes)) },
        confirmButton = { TextButton(onClick = FlagWriter(0, shown.cell()) as () -> Unit) { Text(StringResources.get(R.string.confirm)) } },
    )
}
