/*
 * Builds the account settings UI in Compose: a scrolling settings screen, a chat key transfer
 * screen, a security tips screen, and the small row, toggle, label and dialog pieces they share.
 * SettingsScreen keeps its dialog flags in remembered vars. Rows set those flags, call the
 * navigation callbacks, or pass result callbacks to helpers such as PinLock, RecoveryPhrase and
 * ChatAccount. The dialogs composed after the main column read the flags and clear them when
 * dismissed. Some switches keep a remembered value loaded from shared preferences, while others
 * read their owner's value on each recomposition. ModalSheets passes its busy and snackbar state
 * holders into ChatTransferContent and ChatTransfer, which can update them directly.
 */
package app.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import chat.ChatSync
import data.CallDiagnostics
import data.ChatAccount
import data.ChatStore
import data.DayMode
import data.PinLock
import data.PushSettings
import data.SignAuth
import glyphs.DayModeIcon
import glyphs.DeleteAccountIcon
import glyphs.MasterKeyIcon
import glyphs.PinIcon
import glyphs.SecurityNotesIcon
import glyphs.WebsiteIcon
import i18n.AppLanguage
import i18n.AppStrings
import icons.AuthIcon
import icons.BackupIcon
import icons.ChevronRightIcon
import icons.DiagnosticsIcon
import icons.EmergencyIcon
import icons.LanguageIcon
import icons.ProfileIcon
import icons.QuickUnlockIcon
import icons.ReadReceiptsIcon
import icons.ResetIcon
import icons.TransferAlertIcon
import settings.LanguageSheet
import theme.AppColors
import vectors.NotificationsIcon

/**
 * Accent-tinted card row with an icon, a bold title and a small caption. enabled only switches the
 * click handler on or off, so a disabled row looks the same as an enabled one.
 */
@Composable
internal fun InfoRow(image: ImageVector, title: String, text: String, enabled: Boolean, onClick: () -> Unit) {
    // The clip comes before the background and clickable, so the tint and the ripple are both cut
    // to the 14dp rounded corners, even though the background itself is drawn as a rectangle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.Accent.copy(alpha = 0.1f), RectangleShape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(image, null, Modifier.size(24.dp), tint = AppColors.Accent)
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the text column all the width left after the icon and spacer, so long
        // captions wrap instead of widening the row.
        Column(Modifier.weight(1f)) {
            Text(title, color = AppColors.Accent, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(3.dp))
            Text(
                text,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * Chat key transfer screen: shows ChatTransferContent in a scaffold with a back bar and a
 * snackbar, and owns the two confirm dialogs that gate export and import.
 */
@Composable
internal fun ModalSheets(onBack: () -> Unit) {
    val context = LocalContext.current
    // The cast yields null when the context is not a MainActivity, and that null is passed on
    // unchanged to ChatTransferContent and ChatTransfer.
    val activity = context as? MainActivity
    val scope = rememberCoroutineScope()
    // Collected as State and passed down, so ChatTransferContent sees each new sync state on
    // recomposition.
    val syncState = ChatSync.state.collectAsState()
    // A chat account only counts when it exists and can also be opened
    val hasChatAccount = remember {
        // remember with no key evaluates this once each time the screen enters composition. The &&
        // skips open entirely when get returns null, and runCatching turns any exception thrown by
        // open into false.
        ChatAccount.get(context) != null && runCatching { ChatAccount.open(context) }.isSuccess
    }
    // These are kept as MutableState objects rather than delegated vars because the same holders
    // are handed to ChatTransferContent and ChatTransfer, which read or write them directly.
    val showExportConfirm = remember { mutableStateOf(false) }
    val showImportConfirm = remember { mutableStateOf(false) }
    val transferBusy = remember { mutableStateOf(false) }
    val snackbarMessage = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, the refresh runs once each time this screen enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        ChatSync.refresh()
    }
    // The snackbar slot shows a Snackbar whenever snackbarMessage is non-null, so a message stays
    // up until some code sets it back to null.
    Scaffold(
        topBar = { BackTopBar(onBack) },
        snackbarHost = { snackbarMessage.value?.let { Snackbar { Text(it) } } },
        containerColor = AppColors.Background,
    ) { padding ->
        ChatTransferContent(
            padding,
            hasChatAccount,
            activity,
            scope,
            transferBusy,
            showExportConfirm,
            syncState,
            showImportConfirm,
            snackbarMessage,
        )
    }
    // The confirm button clears the flag before starting the export, so the dialog is removed on
    // the next recomposition. exportKey receives transferBusy and snackbarMessage as holders it
    // can update.
    if (showExportConfirm.value) {
        AlertDialog(
            onDismissRequest = { showExportConfirm.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showExportConfirm.value = false
                    ChatTransfer.exportKey(activity, scope, context, transferBusy, snackbarMessage)
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { showExportConfirm.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { ExportKeyConfirmTitle() },
            text = { ExportKeyConfirmText() },
            containerColor = AppColors.Background,
        )
    }
    // Same pattern as the export dialog, except that confirming calls ChatTransfer.importKey with
    // the same activity, scope and state holders.
    if (showImportConfirm.value) {
        AlertDialog(
            onDismissRequest = { showImportConfirm.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showImportConfirm.value = false
                    ChatTransfer.importKey(activity, scope, context, transferBusy, snackbarMessage)
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { showImportConfirm.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { ImportKeyConfirmTitle() },
            text = { ImportKeyConfirmText() },
            containerColor = AppColors.Background,
        )
    }
}

/**
 * Small pill-shaped label. The 999dp corner radius exceeds any height this text reaches, and
 * Compose limits corners to half the shorter side, so both ends come out fully round.
 */
@Composable
internal fun SectionHeader(title: String) {
    Surface(
        shape = RoundedCornerShape(999.dp),
        color = AppColors.Content.copy(alpha = 0.12f),
    ) {
        Text(title, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), fontSize = 11.sp)
    }
}

/**
 * Modal list of the recovery phrase words. successMessage runs on both OK and outside dismissal,
 * so the caller's single callback decides how the dialog goes away.
 */
@Composable
internal fun WordList(words: String, successMessage: () -> Unit) {
    // Splitting on a single space makes each space-separated piece its own line, numbered from 1.
    // For example, "sun moon star" gives "1. sun", "2. moon" and "3. star".
    val list = words.split(" ")
    AlertDialog(
        onDismissRequest = successMessage,
        confirmButton = {
            TextButton(onClick = successMessage) { Text(stringResource(android.R.string.ok)) }
        },
        icon = { Icon(BackupIcon, contentDescription = null) },
        title = { Text(AppStrings.get(R.string.back_up_wallet_recovery_phrase)) },
        text = {
            Column {
                list.forEachIndexed { index, word -> Text("${index + 1}. $word") }
            }
        },
        containerColor = AppColors.Background,
    )
}

/**
 * Muted caption above a group of rows, inset 4dp at the start like the note texts placed under the
 * settings rows.
 */
@Composable
internal fun SectionLabel(text: String) {
    Text(
        text,
        modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * Static screen of five title and body pairs, built from string resources on each composition and
 * shown in a scrolling column under a back bar.
 */
@Composable
internal fun SecurityTipsScreen(onBack: () -> Unit) {
    val tips = listOf(
        AppStrings.get(R.string.private_keys_never_leave_the_device) to
            AppStrings.get(R.string.your_recovery_phrase_is_encrypted_with),
        AppStrings.get(R.string.all_transactions_signed_locally) to
            AppStrings.get(R.string.transactions_are_signed_on_your_phone),
        AppStrings.get(R.string.screenshots_blocked_app_wide) to
            AppStrings.get(R.string.system_level_screenshot_protection_is_on),
        AppStrings.get(R.string.lost_phrase_lost_assets) to
            AppStrings.get(R.string.self_custody_means_there_is_no),
        AppStrings.get(R.string.beware_of_phishing) to
            AppStrings.get(R.string.solulu_will_never_ask_for_your),
    )
    // padding(padding) comes before verticalScroll, so the scaffold's bar insets stay fixed. The
    // inner 20dp comes after it, so that padding scrolls with the tips.
    Scaffold(
        topBar = { BackTopBar(onBack) },
        containerColor = AppColors.Background,
    ) { padding ->
        Column(
            Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
        ) {
            // Each Pair is destructured into title and body. The 16dp spacer after every body
            // separates the tips, and the last one gets it too.
            tips.forEach { (title, body) ->
                Text(title, color = AppColors.Accent, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(4.dp))
                Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Card row with an icon, a weighted title and optional trailing value text. The whole card is
 * clickable whatever enabled is set to, because enabled only picks the tint.
 */
@Composable
internal fun SettingsItem(
    image: ImageVector,
    title: String,
    enabled: Boolean = false,
    text: String? = null,
    onClick: () -> Unit,
) {
    // enabled marks a destructive entry, which is tinted with the error color
    val tint = if (enabled) MaterialTheme.colorScheme.error else AppColors.Content
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.Card,
    ) {
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(image, null, Modifier.size(22.dp), tint = tint)
            Spacer(Modifier.width(12.dp))
            Text(title, Modifier.weight(1f), color = tint)
            // The trailing text is drawn only when given, and the weighted title pushes it to the
            // right edge.
            if (text != null) {
                Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
        }
    }
}

/**
 * Card row with a trailing Switch. Tapping the card calls onCheckedChange with the inverse of
 * checked, and the Switch calls it with its own new value, so both paths report the same boolean.
 * The shown state changes only when the caller passes a new checked.
 */
@Composable
internal fun SettingsToggle(image: ImageVector, title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clickable { onCheckedChange(!checked) },
        shape = RoundedCornerShape(12.dp),
        color = AppColors.Card,
    ) {
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(image, null, Modifier.size(22.dp), tint = AppColors.Content)
            Spacer(Modifier.width(12.dp))
            Text(title, Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}

/**
 * Main settings screen. Every dialog is driven by the remembered vars declared below and composed
 * after the scrolling column, so more than one can be up at once. Moving to other screens goes
 * through the five callbacks.
 */
@Composable
internal fun SettingsScreen(
    onSecurityNotes: () -> Unit,
    onMyNickname: () -> Unit,
    onChatTransfer: () -> Unit,
    onEmergency: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val activity = context as? MainActivity
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    // recoveryPhrase holds the revealed words while WordList is up. message is a shared text
    // channel, filled by the PinLock, quick unlock and RecoveryPhrase callbacks and shown in a
    // single dialog.
    var recoveryPhrase by remember { mutableStateOf<String?>(null) }
    var message by remember { mutableStateOf<String?>(null) }
    var showResetConfirm by remember { mutableStateOf(false) }
    var showResetDone by remember { mutableStateOf(false) }
    var showLanguage by remember { mutableStateOf(false) }
    var showDeleteChat by remember { mutableStateOf(false) }
    var showDiagnostics by remember { mutableStateOf(false) }
    var deletingChat by remember { mutableStateOf(false) }
    var deleteResult by remember { mutableStateOf<String?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // A revealed recovery phrase is dropped once the screen leaves the foreground
    DisposableEffect(lifecycleOwner) {
        // Only ON_STOP clears the phrase. ON_PAUSE, for example when something only partly covers
        // the screen, leaves it showing.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                recoveryPhrase = null
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from outliving this screen. Because the effect
        // is keyed on lifecycleOwner, a new owner gets a fresh observer.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Read on every recomposition rather than remembered, so the row shows a language picked in
    // LanguageSheet once this screen recomposes.
    val languageCode = AppLanguage.current(context)
    // options is searched for the first pair whose first item equals the current code, and that
    // pair's second item becomes the label. When nothing matches, the label falls back to the
    // follow-system string.
    val languageLabel = AppLanguage.options.firstOrNull { it.first == languageCode }?.second
        ?: AppStrings.get(R.string.follow_system)

    Column(
        Modifier
            .fillMaxSize()
            .background(AppColors.Background)
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
    ) {
        Text(
            AppStrings.get(R.string.settings),
            modifier = Modifier.padding(bottom = 20.dp),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
        )
        // Highlighted entry at the top of the list. The clip comes before the background and
        // clickable, so the tint and the ripple share the 14dp rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.Accent.copy(alpha = 0.16f))
                .clickable(onClick = onEmergency)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(EmergencyIcon, null, Modifier.size(26.dp), tint = AppColors.Accent)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    AppStrings.get(R.string.emergency_title),
                    color = AppColors.Accent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    AppStrings.get(R.string.emergency_subtitle),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Icon(ChevronRightIcon, null, tint = AppColors.Accent)
        }
        Spacer(Modifier.height(22.dp))

        SectionLabel(AppStrings.get(R.string.general))
        SettingsItem(
            LanguageIcon,
            AppStrings.get(R.string.language),
            text = languageLabel,
            onClick = { showLanguage = true },
        )
        // The notifications item, the transfer alert toggle and both notes appear only when
        // PushSettings reports push as available. The status text reflects isEnabled as read at
        // this composition.
        if (PushSettings.isAvailable(context)) {
            SettingsItem(
                NotificationsIcon,
                AppStrings.get(R.string.settings_notifications),
                text = AppStrings.get(
                    if (PushSettings.isEnabled(context)) R.string.push_status_on else R.string.push_status_off,
                ),
                onClick = { PushSettings.openSystemSettings(context) },
            )
            // Because this is remembered inside the if block, the value (default true) is read
            // from preferences again whenever the block re-enters composition.
            val transferAlerts = remember {
                mutableStateOf(
                    context.applicationContext.getSharedPreferences("solulu_push", 0)
                        .getBoolean("transferAlerts", true),
                )
            }
            // The switch shows transferAlerts.value, so it moves only if the callback returned by
            // ToggleSaver writes to this same state holder.
            SettingsToggle(TransferAlertIcon, AppStrings.get(R.string.transfer_alerts), transferAlerts.value, ToggleSaver(context, transferAlerts, 0))
            Text(
                AppStrings.get(R.string.transfer_alerts_note),
                modifier = Modifier.padding(start = 4.dp, top = 6.dp, end = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
            Text(
                AppStrings.get(R.string.push_privacy_note),
                modifier = Modifier.padding(start = 4.dp, top = 6.dp, end = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
        }
        Spacer(Modifier.height(4.dp))
        // checked comes from DayMode.isEnabled() on each composition, and the lambda hands the new
        // value and the context to setEnabled.
        SettingsToggle(DayModeIcon, AppStrings.get(R.string.day_mode), DayMode.isEnabled()) { enabled ->
            DayMode.setEnabled(context, enabled)
        }
        Spacer(Modifier.height(20.dp))

        SectionLabel(AppStrings.get(R.string.security))
        // The title, and the note under it, switch between set-up and change wording based on
        // PinLock.isSet(). Replies from openSetup arrive through the message dialog.
        SettingsItem(
            PinIcon,
            AppStrings.get(if (PinLock.isSet()) R.string.pin_change_title else R.string.pin_set_entry),
            onClick = { PinLock.openSetup(scope, activity, context) { message = it } },
        )
        Text(
            AppStrings.get(if (PinLock.isSet()) R.string.pin_on_note else R.string.pin_off_note),
            modifier = Modifier.padding(start = 4.dp, top = 6.dp, end = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
        )
        Spacer(Modifier.height(4.dp))
        // The quick unlock switch and its note are offered only once a PIN has been set.
        if (PinLock.isSet()) {
            // The initial value comes from PinLock on first composition. After that, only the
            // result callback passed to toggleQuickUnlock changes it.
            var quickUnlock by remember { mutableStateOf(PinLock.isQuickUnlockEnabled(context)) }
            // Quick unlock needs a strong biometric that is ready to use
            val biometricReady = BiometricManager.from(context)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
            // The switch and the note show on only when both the saved flag and biometricReady are
            // true. For example, with the flag saved as true but no strong biometric ready, the
            // switch shows off and the off note appears. biometricReady is also handed to
            // toggleQuickUnlock.
            SettingsToggle(
                QuickUnlockIcon,
                AppStrings.get(R.string.pin_quick_unlock),
                quickUnlock && biometricReady,
            ) { enabled ->
                PinLock.toggleQuickUnlock(scope, context, enabled, biometricReady, { message = it }) {
                    quickUnlock = it
                }
            }
            Text(
                AppStrings.get(
                    if (quickUnlock && biometricReady) {
                        R.string.pin_quick_unlock_on_note
                    } else {
                        R.string.pin_quick_unlock_off_note
                    },
                ),
                modifier = Modifier.padding(start = 4.dp, top = 6.dp, end = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
            Spacer(Modifier.height(4.dp))
        }
        // The switch and the note below it both read SignAuth.required.value on each composition,
        // so they show the same setting after setRequired.
        SettingsToggle(
            AuthIcon,
            AppStrings.get(R.string.require_auth_before_sign),
            SignAuth.required.value,
        ) { enabled ->
            SignAuth.setRequired(context, enabled)
        }
        Text(
            AppStrings.get(
                if (SignAuth.required.value) R.string.require_auth_on_note else R.string.require_auth_off_note,
            ),
            modifier = Modifier.padding(start = 4.dp, top = 6.dp, end = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
        )
        Spacer(Modifier.height(4.dp))
        // reveal gets two callbacks. The first stores the phrase, which brings up WordList; the
        // second sends text to the message dialog.
        SettingsItem(
            BackupIcon,
            AppStrings.get(R.string.back_up_wallet_recovery_phrase),
            onClick = {
                RecoveryPhrase.reveal(scope, activity, context, { recoveryPhrase = it }) { message = it }
            },
        )
        SettingsItem(SecurityNotesIcon, AppStrings.get(R.string.security_notes), onClick = onSecurityNotes)
        Spacer(Modifier.height(20.dp))

        SectionLabel(AppStrings.get(R.string.chat_and_master_key))
        // Keyed on ChatStore.profileVersion, so the cached nickname is reread from preferences
        // when that value changes. takeIf turns a zero-length stored string into null, which shows
        // the not-set text.
        val nickname = remember(ChatStore.profileVersion) {
            context.getSharedPreferences("solulu_cache", 0)
                .getString("chat.mynickname", null)
                ?.takeIf { it.isNotEmpty() }
        }
        SettingsItem(
            ProfileIcon,
            AppStrings.get(R.string.my_profile),
            text = nickname ?: AppStrings.get(R.string.not_set),
            onClick = onMyNickname,
        )
        SettingsItem(MasterKeyIcon, AppStrings.get(R.string.chat_master_key), onClick = onChatTransfer)
        // Read once from the chat preferences, with true as the default. As with transfer alerts,
        // the switch moves only through this state holder, which is passed to ToggleSaver with 1.
        val readReceipts = remember {
            mutableStateOf(
                context.applicationContext.getSharedPreferences("solulu_chat", 0)
                    .getBoolean("read_receipts_enabled", true),
            )
        }
        SettingsToggle(ReadReceiptsIcon, AppStrings.get(R.string.read_receipts), readReceipts.value, ToggleSaver(context, readReceipts, 1))
        Text(
            AppStrings.get(R.string.read_receipts_note),
            modifier = Modifier.padding(start = 4.dp, top = 6.dp, end = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
        )
        // The diagnostics entry checks ChatAccount.get on every composition. The delete entry
        // below uses a remembered check that is reevaluated only when ChatStore.account changes.
        if (ChatAccount.get(context) != null) {
            Spacer(Modifier.height(4.dp))
            SettingsItem(
                DiagnosticsIcon,
                "\u8bca\u65ad\u8bb0\u5f55",
                onClick = { showDiagnostics = true },
            )
            Text(
                "\u901a\u8bdd\u548c\u4f1a\u8bdd\u5217\u8868\u5237\u65b0\u7684\u6280\u672f\u8bb0\u5f55\uff08\u4fe1\u4ee4\u3001\u5bc6\u94a5\u3001\u8fdb\u623f\u3001\u52a0\u5bc6\u72b6\u6001\u3001\u97f3\u9891\u6a21\u5f0f\u3001\u6bcf\u6b21\u5237\u65b0\u7684\u8017\u65f6\uff09\uff0c\u4e0d\u542b\u4efb\u4f55\u6d88\u606f\u5185\u5bb9\u3002\u9047\u5230\u63a5\u901a\u6ca1\u58f0\u97f3\u3001\u6765\u7535\u4e0d\u663e\u793a\u3001\u6253\u5f00 App \u5361\u4f4f\uff0c\u590d\u5236\u8fd9\u91cc\u7684\u5185\u5bb9\u53d1\u7ed9\u6211\u4eec\u3002",
                modifier = Modifier.padding(start = 4.dp, top = 6.dp, end = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
        }
        val hasChatAccount = remember(ChatStore.account) { ChatAccount.get(context) != null }
        // The delete entry ignores taps while deletingChat is true, so the confirm dialog cannot
        // reopen before the running delete reports back.
        if (hasChatAccount) {
            Spacer(Modifier.height(4.dp))
            SettingsItem(
                DeleteAccountIcon,
                AppStrings.get(R.string.delete_chat_account),
                enabled = true,
                onClick = { if (!deletingChat) showDeleteChat = true },
            )
            Text(
                AppStrings.get(R.string.delete_chat_account_note),
                modifier = Modifier.padding(start = 4.dp, top = 6.dp, end = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
        }
        Spacer(Modifier.height(20.dp))

        SectionLabel(AppStrings.get(R.string.about))
        SettingsItem(WebsiteIcon, "wallet.example", onClick = { uriHandler.openUri("https://wallet.example") })
        // The weighted spacer pushes the version text to the right edge of the row.
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 14.dp)) {
            Text(AppStrings.get(R.string.version), color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.weight(1f))
            Text("3.61 (106)", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Spacer(Modifier.height(20.dp))
        // Only opens the reset confirmation; nothing is reset until that dialog's confirm button
        // is pressed.
        SettingsItem(
            ResetIcon,
            AppStrings.get(R.string.reset_wallet),
            enabled = true,
            onClick = { showResetConfirm = true },
        )
        Text(
            AppStrings.get(R.string.resetting_removes_the_wallet_from_this),
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(20.dp))
        Surface(
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = AppColors.Card,
        ) {
            SettingsFooter()
        }
        Spacer(Modifier.height(24.dp))
    }

    // One dialog shows whatever text was routed into message. OK and outside dismissal both clear
    // it.
    message?.let { text ->
        AlertDialog(
            onDismissRequest = { message = null },
            confirmButton = {
                TextButton(onClick = { message = null }) { Text(stringResource(android.R.string.ok)) }
            },
            title = { MessageDialogTitle() },
            text = { Text(text) },
        )
    }
    // WordList's callback clears the phrase, so the words leave the screen on OK or dismissal, as
    // well as on ON_STOP.
    recoveryPhrase?.let { phrase ->
        WordList(phrase) { recoveryPhrase = null }
    }
    // LanguageSheet's callback clears the flag that keeps it shown.
    if (showLanguage) {
        LanguageSheet { showLanguage = false }
    }
    // Confirm calls WalletReset.reset first and only then swaps this dialog for the done dialog,
    // so the done message appears after reset has returned.
    if (showResetConfirm) {
        AlertDialog(
            onDismissRequest = { showResetConfirm = false },
            confirmButton = {
                TextButton(onClick = {
                    WalletReset.reset(context)
                    showResetConfirm = false
                    showResetDone = true
                }) {
                    Text(AppStrings.get(R.string.reset_wallet), color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = {
                TextButton(onClick = { showResetConfirm = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(AppStrings.get(R.string.reset_wallet)) },
            text = { Text(AppStrings.get(R.string.resetting_removes_the_wallet_from_this)) },
            containerColor = AppColors.Background,
        )
    }
    if (showResetDone) {
        AlertDialog(
            onDismissRequest = { showResetDone = false },
            confirmButton = {
                TextButton(onClick = { showResetDone = false }) { Text(stringResource(android.R.string.ok)) }
            },
            title = { ResetDoneTitle() },
            text = { ResetDoneText() },
            containerColor = AppColors.Background,
        )
    }
    // remember sits inside the if, so CallDiagnostics.dump() runs again each time the dialog
    // opens, and the text stays fixed while it is open. Copy puts that same text on the clipboard
    // and closes the dialog.
    if (showDiagnostics) {
        val log = remember { CallDiagnostics.dump() }
        AlertDialog(
            onDismissRequest = { showDiagnostics = false },
            confirmButton = {
                TextButton(onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("log", log))
                    showDiagnostics = false
                }) { Text(stringResource(android.R.string.copy)) }
            },
            dismissButton = {
                TextButton(onClick = { showDiagnostics = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text("\u8bca\u65ad\u8bb0\u5f55") },
            text = { Text(log) },
        )
    }
    // Confirm closes this dialog and sets deletingChat before ChatAccount.delete starts. The
    // delete callback stores the result text and clears the busy flag.
    if (showDeleteChat) {
        AlertDialog(
            onDismissRequest = { showDeleteChat = false },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteChat = false
                    deletingChat = true
                    ChatAccount.delete(scope, activity, context) { result ->
                        deleteResult = result
                        deletingChat = false
                    }
                }) {
                    Text(AppStrings.get(R.string.delete_chat_account), color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteChat = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(AppStrings.get(R.string.delete_chat_account)) },
            text = { Text(AppStrings.get(R.string.delete_chat_account_note)) },
            containerColor = AppColors.Background,
        )
    }
    // The delete result text is shown as the dialog title, with no body. OK or dismissal clears
    // it.
    deleteResult?.let { result ->
        AlertDialog(
            onDismissRequest = { deleteResult = null },
            confirmButton = {
                TextButton(onClick = { deleteResult = null }) { Text(stringResource(android.R.string.ok)) }
            },
            title = { Text(result) },
            containerColor = AppColors.Background,
        )
    }
}

/**
 * A settings row of its text alone, opening [onClick] (app.signing.ScreenContent's default kind
 * restarts it): [app.wallet.ui2.PreferenceUtils.PreferenceRow]'s row.
 */
@Composable
fun SettingsRow(title: String, onClick: () -> Unit) = app.wallet.ui2.PreferenceUtils.PreferenceRow(title, onClick)
