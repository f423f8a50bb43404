/*
 * Builds a conversation details screen for one address. It looks up the thread, contact, profile
 * and nickname from ChatStore, ChatStore2 and PeerProfileStore, and keeps the dialog flags and the
 * edited local name as remembered MutableState. These states go to ChatScreenHost inside a
 * Scaffold. When the host sets a flag, the matching AlertDialog below the Scaffold is composed,
 * and dismissing or cancelling clears that flag again. The choice dialog writes selectedChoice,
 * which opens a result dialog that both confirm and dismiss close through the same choice-result
 * handling. AvatarRow and SectionTitle are small row and heading helpers.
 */
package app.wallet.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatStore
import app.chat.ChatStore2
import app.chat.PeerProfileStore
import app.ui2.ThemeColors

@Composable
fun ConversationScreen(
    address: String,
    threadId: String,
    showBack: Boolean,
    onBack: () -> Unit,
    onOpenTxHistory: (String?) -> Unit,
    onOpenChat: (String) -> Unit,
    onConversationEnded: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // dataVersion is the key for the remembered lookups below, so contact, profile and nickname
    // are read again only when the store reports a new version.
    val dataVersion = ChatStore2.dataVersion()
    val contact = remember(dataVersion) { ChatStore.findContact(context, address) }

    // the thread with this id, else the one of this peer
    val thread = ChatStore2.getThreads().firstOrNull { it.threadId == threadId }
        ?: ChatStore2.findByPeer(address)
    // The peer address falls back in order: the thread's subject peer, then the contact's first
    // address, then an empty string. An empty value keeps the peer-address dialog from opening.
    val peerAddr = thread?.getGroupSubject()?.peerAddress
        ?: contact?.addresses?.firstOrNull() ?: ""

    // addresses without "@" show the contact's name, else the peer address
    val resolvedAddress = if (!address.contains("@"))
        // A contact with an empty display name, or no contact at all, falls back to peerAddr. For
        // example, a contact named "Alice" shows "Alice".
        contact?.getDisplayName()?.ifEmpty { peerAddr } ?: peerAddr
    else address

    val profile = remember(dataVersion) { PeerProfileStore.getProfile(context, address) }
    val nicknameVersion = ChatStore2.nicknameVersion()
    // Keyed on both versions, so a nickname change refreshes this value even when dataVersion
    // stays the same.
    val nick = remember(dataVersion, nicknameVersion) { ChatStore.lookupPeerNickname(context, address) }
    // It is remembered without a key, so it is read once on first composition. Later store changes
    // do not update it, and localNameChanged compares edits against this snapshot.
    val initialLocalName = remember { ChatStore.findContact(context, address)?.localName ?: "" }
    val localName = remember { mutableStateOf(initialLocalName) }
    val showPeerAddress = remember { mutableStateOf(false) }
    val showThreadDialog = remember { mutableStateOf(false) }
    val showAddressDialog = remember { mutableStateOf(false) }
    val showChoiceDialog = remember { mutableStateOf(false) }
    // set from the choice dialog; shows the result dialog while not null
    val selectedChoice = remember { mutableStateOf<String?>(null) }
    val choiceChecked = remember { mutableStateOf(false) }
    val showMenu = remember { mutableStateOf(false) }
    // It is shared only by the thread and address confirm buttons, not passed to the host.
    val actionInProgress = remember { mutableStateOf(false) }

    val mutedColor = MaterialTheme.colorScheme.onSurfaceVariant
    val localNameChanged = localName.value != initialLocalName

    Scaffold(
        topBar = { ConversationTopBar(onBack) },
        containerColor = ThemeColors.background,
    ) { padding ->
        ChatScreenHost(
            padding = padding,
            mutedColor = mutedColor,
            showBack = showBack,
            displayName = resolvedAddress,
            scope = scope,
            context = context,
            onOpenChat = onOpenChat,
            address = address,
            onBack = onBack,
            localNameChanged = localNameChanged,
            peerAddress = peerAddr,
            nick = nick,
            localName = localName,
            profile = profile,
            onOpenTxHistory = onOpenTxHistory,
            selectedChoice = selectedChoice,
            showPeerAddress = showPeerAddress,
            showMenu = showMenu,
            thread = thread,
            showChoiceDialog = showChoiceDialog,
            showThreadDialog = showThreadDialog,
            showAddressDialog = showAddressDialog,
        )
    }

    // The flag alone does not open the dialog. An empty peer address keeps it closed.
    if (showPeerAddress.value && peerAddr.isNotEmpty()) {
        PeerAddressDialog(peerAddr, { showPeerAddress.value = false })
    }

    if (showThreadDialog.value) {
        // The thread dialog receives the resolved display name and the thread, while the address
        // dialog below receives the raw address and no thread.
        AlertDialog(
            onDismissRequest = { showThreadDialog.value = false },
            confirmButton = {
                ThreadDialogConfirm(
                    context, onConversationEnded, onBack, actionInProgress, showThreadDialog,
                    resolvedAddress, threadId, scope, thread,
                )
            },
            dismissButton = { DialogCancelButton(showThreadDialog) },
            title = { ThreadDialogTitle() },
            text = { ThreadDialogText() },
            containerColor = ThemeColors.background,
        )
    }

    if (showAddressDialog.value) {
        AlertDialog(
            onDismissRequest = { showAddressDialog.value = false },
            confirmButton = {
                AddressDialogConfirm(
                    context, onConversationEnded, onBack, actionInProgress, showAddressDialog,
                    address, threadId, scope,
                )
            },
            dismissButton = { DialogCancelButton(showAddressDialog) },
            title = { AddressDialogTitle() },
            text = { AddressDialogText() },
            containerColor = ThemeColors.background,
        )
    }

    if (showChoiceDialog.value) {
        // The confirm slot is empty; the options inside the text slot make the choice and set
        // selectedChoice.
        AlertDialog(
            onDismissRequest = { showChoiceDialog.value = false },
            confirmButton = {},
            dismissButton = { DialogCancelButton(showChoiceDialog) },
            title = { ChoiceDialogTitle() },
            text = {
                ChoiceDialogOptions(
                    mutedColor, thread, scope, context, showChoiceDialog, choiceChecked, selectedChoice,
                )
            },
            containerColor = ThemeColors.background,
        )
    }

    // Copying the value to a local val lets Text receive a non-null String after the null check.
    val choice = selectedChoice.value
    if (choice != null) {
        // Dismissing runs closeChoiceResult with the same arguments that the confirm button
        // receives.
        AlertDialog(
            onDismissRequest = {
                closeChoiceResult(selectedChoice, choiceChecked, threadId, onConversationEnded, onBack)
            },
            confirmButton = {
                ChoiceResultConfirm(threadId, onConversationEnded, onBack, selectedChoice, choiceChecked)
            },
            text = { Text(choice) },
            containerColor = ThemeColors.background,
        )
    }
}

// clickable row of an icon and a label; destructive rows use the error color, disabled ones the muted color
@Composable
fun AvatarRow(
    icon: ImageVector,
    label: String,
    destructive: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Priority is disabled over destructive over normal, so a disabled destructive row shows muted
    // text, not the error color.
    val textColor = if (!enabled) MaterialTheme.colorScheme.onSurfaceVariant
    else if (destructive) MaterialTheme.colorScheme.error
    else MaterialTheme.colorScheme.onSurface
    var iconTint = if (destructive) MaterialTheme.colorScheme.error else ThemeColors.accent
    // The 48dp minimum height keeps every row tall enough to tap, even with a short label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .heightIn(min = 48.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint is reassigned so that disabled overrides the destructive error tint, the same
        // priority the text color follows.
        if (!enabled) iconTint = MaterialTheme.colorScheme.onSurfaceVariant
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = iconTint)
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = label, color = textColor, fontSize = 16.sp)
    }
}

// muted section heading.
@Composable
fun SectionTitle(title: String) {
    // The muted color and 13sp size set headings apart from the 16sp row labels.
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 18.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}
