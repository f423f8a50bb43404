package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatStore2
import app.resources.StringResources
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.signing.runComposable

// The chat home's pieces (`ContactSearchScreen`, the first commit's chat home, in lowered form).

/** Whether the chat rules were accepted on this phone (the gate `TermsResetAction` 0 writes). */
private fun termsAccepted(context: Context): Boolean =
    context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE).getInt("chat.termsAcceptedVersion", 0) >= 1

/**
 * Runs [action] once the chat rules are accepted; before that it waits in [pending] while [shown]
 * brings up the rules (the home's notice, whose accept runs it: `PacketsAvailableTask`).
 */
@Suppress("UNCHECKED_CAST")
private fun afterTerms(context: Context, pending: MutableState<*>, shown: MutableState<*>, action: () -> Unit) {
    if (termsAccepted(context)) {
        action()
    } else {
        (pending as MutableState<Any?>).value = action
        (shown as MutableState<Any?>).value = true
    }
}

/** The home's notice accept (`TermsResetAction` mode 0): the rules accepted, the notice closed, the waiting step run. */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun PacketsAvailableTask(context: Context, shown: MutableState<*>, pending: MutableState<*>, mode: Int) =
    TermsResetAction(context, shown as app.callbacks.MutableState<Any?>, pending as app.callbacks.MutableState<Any?>, mode)

/** The home's notice dismiss: [StateAction] kind 10 (the notice's flag off). */
internal typealias PinToggleAction = StateAction

/** The start screen's button (kind 0): the home moves on to the chat login ([loading] on). */
internal class StartAction(
    @Suppress("unused") private val context: Context,
    private val loading: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        loading.value = true
    }
}

/**
 * The lock screen's login steps, once the chat rules are accepted: kind 0 the login saved on this
 * phone ([ChatStore2.enableChat]), kind 1 the account restored from the root key kept on it
 * ([ChatStore2.restoreBackup]); [busy] on meanwhile.
 */
internal class UnlockAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val activity: MainActivity,
    private val context: Context,
    private val pending: MutableState<*>,
    private val shown: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = afterTerms(context, pending, shown) {
        scope.launch {
            busy.value = true
            try {
                if (kind == 0) ChatStore2.enableChat(context) else ChatStore2.restoreBackup(activity)
            } finally {
                busy.value = false
            }
        }
    }
}

/** The lock screen's open button: [onOpen], once the chat rules are accepted. */
internal class OpenAction(
    private val onOpen: () -> Unit,
    private val context: Context,
    private val pending: MutableState<*>,
    private val shown: MutableState<*>,
) : () -> Unit {
    override fun invoke() = afterTerms(context, pending, shown, onOpen)
}

/** The conversations' pull to refresh (kind 2): the threads reloaded, [refreshing] on meanwhile. */
internal class RefreshAction(
    private val scope: CoroutineScope,
    private val refreshing: MutableState<Boolean>,
    private val activity: MainActivity,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            refreshing.value = true
            try {
                ChatStore2.refreshThreads(activity, true)
            } finally {
                refreshing.value = false
            }
        }
    }
}

/** The home's status contents that capture nothing. */
internal object ScreenComposables {
    /** Logged in with no conversation yet. */
    @JvmField
    val emptyState = k2.j_2(false, 1676060091, { _: Any?, composer: Composer, changed: Int ->
        runComposable(composer, changed) { Text(StringResources.get(R.string.start_chatting)) }
    })
}

/** [SearchResults] in the lowered form the home calls it in (nulls take the defaults). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun SearchResults(
    query: String,
    onNewGroup: ((String) -> Unit)?,
    onOpenThread: (String) -> Unit,
    onOpenContact: (String) -> Unit,
    onOpenBlocked: () -> Unit,
    modifier: Modifier,
    selectedIds: Set<String>?,
    memberIds: Set<String>?,
    onToggle: ((String) -> Unit)?,
    groupName: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runComposable(composer, changed) {
    SearchResults(query, onNewGroup, onOpenThread, onOpenContact, onOpenBlocked, modifier, selectedIds, memberIds ?: emptySet(), onToggle ?: {}, groupName)
}

/** The chat rules as the home's notice: accept ([onConfirm]) or decline ([onDismiss]) ([TermsSheetContent] 0). */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun BiometricLockHelper.noticeDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    runComposable(composer, changed) {
        ModalBottomSheet(onDismissRequest = onDismiss) { TermsSheetContent(onConfirm, onDismiss, 0) }
    }

/** The home before the chat login: the chat is not on yet, and its start button. */
@Suppress("UNUSED_PARAMETER")
fun BiometricLockHelper.startScreen(onStart: () -> Unit, composer: Composer, changed: Int) =
    runComposable(composer, changed) {
        CenteredColumn {
            Text(StringResources.get(R.string.chat_not_enabled_yet))
            Spacer(Modifier.height(16.dp))
            Button(onClick = onStart) { Text(StringResources.get(R.string.start_chatting)) }
        }
    }

/** The lock screen while no login holds: a progress ring while [active], else its three steps. */
fun BiometricLockHelper.lockScreen(active: Boolean, onUnlock: () -> Unit, onOpen: () -> Unit, onRetry: () -> Unit, composer: Composer, changed: Int) =
    runComposable(composer, changed) {
        CenteredColumn {
            Text(StringResources.get(R.string.chat_not_enabled_yet))
            Spacer(Modifier.height(16.dp))
            if (active) {
                CircularProgressIndicator()
            } else {
                Button(onClick = onUnlock, modifier = Modifier.fillMaxWidth()) { Text(StringResources.get(R.string.start_chatting)) }
                OutlinedButton(onClick = onRetry, modifier = Modifier.fillMaxWidth()) { Text(StringResources.get(R.string.restore_chat_account)) }
                TextButton(onClick = onOpen) { Text(StringResources.get(R.string.open)) }
            }
        }
    }

/** A status ([content]: the empty state, a failure) centred on the home. */
fun BiometricLockHelper.statusScreen(content: ComposableLambda, composer: Composer, changed: Int) =
    runComposable(composer, changed) {
        CenteredColumn { content(this, currentComposer, 0) }
    }

/** What replaces the home's column when it can open; no file tells what it shows, so it composes nothing. */
@Suppress("UNUSED_PARAMETER")
fun BiometricLockHelper.mainScreen(activity: MainActivity, composer: Composer, changed: Int) = Unit

/**
 * The home's title, at the head of its column ("Messages"); the bar above it with the new chat
 * icon and the menu is the first commit's [ScaffoldLambda], which the Messages route hands the
 * scaffold.
 */
fun BiometricLockHelper.topBar(changed: Int, composer: Composer) =
    runComposable(composer, changed) {
        Box(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) { MessageLambda(R.string.messages, 0).invoke(currentComposer, 0) }
    }

/** The home's header under the top bar; no file tells what it shows, so it composes nothing. */
@Suppress("UNUSED_PARAMETER")
fun BiometricLockHelper.headerSection(changed: Int, composer: Composer) = Unit

/** The home's quick actions; no file tells what they show, so they compose nothing. */
@Suppress("UNUSED_PARAMETER")
fun BiometricLockHelper.quickActions(changed: Int, composer: Composer) = Unit

/**
 * The Messages/Contacts tab row, as the Messages route draws it: material3's tab row with the first
 * commit's indicator ([TextButtonLambda] 0) and tabs (app.callbacks.ComposeLambda's option row, its
 * labels [TextDialogLambda] 0).
 */
fun BiometricLockHelper.tabRow(selected: Int, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    runComposable(composer, changed) {
        val tabs = listOf(StringResources.get(R.string.messages), StringResources.get(R.string.contacts))
        androidx.compose.material3.TabRow(
            selected, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            indicator = { positions -> TextButtonLambda(selected, 0).invoke(positions, currentComposer as app.callbacks.r_2, 0) },
        ) { app.callbacks.ComposeLambda(tabs, selected, onSelect).invoke(currentComposer, 0) }
    }

/** The home's search field ([SearchBar]), as the Messages route draws it. */
fun BiometricLockHelper.searchField(changed: Int, onValueChange: (Any?) -> Unit, composer: Composer, value: String, placeholder: String) =
    runComposable(composer, changed) {
        Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The search icon: TextStyleRenderer mode 1 (the theme's muted tint, 20 dp).
            SearchBar(value, { onValueChange(it) }, placeholder) { TextStyleRenderer(Icons.Filled.Search as Any as b3.f_2, null, 1).invoke(currentComposer, 0) }
        }
    }

@Composable
private fun CenteredColumn(content: @Composable ColumnScope.() -> Unit) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content,
        )
    }
}
