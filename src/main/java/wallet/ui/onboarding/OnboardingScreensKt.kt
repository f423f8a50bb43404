/*
 * Compose screens for wallet onboarding: a start screen offering create or import, a PIN step with
 * an optional biometric switch, a recovery-phrase backup screen and an import form. On the create
 * path, backupRecoveryPhraseScreen shows pinSetScreen until its mnemonicState holds a value. It
 * then shows the phrase from WalletSession.mnemonic, generating one if absent, blurred until
 * tapped. Both the backup and import paths end in applyLockState, which records the biometric
 * opt-out in PinStore and passes the value to PinSessionHelper only when biometrics were chosen.
 * biometricToggle is shared by both PIN forms and disables itself when the device check fails.
 */
package wallet.ui.onboarding

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import biometric.BiometricSupport
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.trustwallet.core.HDWallet
import language.LanguagePickerDialog
import app.pin.BiometricPrompter
import app.pin.PinFieldView
import pin.PinSessionHelper
import app.chat.PinStore
import storage.ThemeState
import app.chat.WalletSession
import theme.AppColors

/**
 * Works in two phases driven by mnemonicState. While it is null, the PIN step is rendered instead.
 * Once it holds a value, the phrase grid, reveal gate, acknowledgement switch and continue button
 * appear. Continuing needs both the reveal tap and the acknowledgement, so a user who never
 * unblurs the words cannot proceed.
 */
@Composable
fun backupRecoveryPhraseScreen(onDone: () -> Unit) {
    val context = LocalContext.current
    // Kept as a MutableState object rather than only a delegated var because the same object is
    // handed to the DialogActions built below, together with revealedState.
    val mnemonicState = remember { mutableStateOf<String?>(null) }
    var mnemonicText by mnemonicState
    // Defaults to true; its current value is what applyLockState receives as the enabled flag when
    // continuing.
    val revealedState = remember { mutableStateOf(true) }
    var revealed by revealedState
    // A PIN has to be chosen before the phrase is shown.
    if (mnemonicText == null) {
        // The DialogActions instance is cast unchecked to the two-argument callback pinSetScreen
        // expects, so pinSetScreen's onDone(pin, biometric) goes to that object. remember keeps
        // one instance across recompositions. The return below stops the rest of this function
        // from composing until mnemonicText is non-null.
        @Suppress("UNCHECKED_CAST")
        pinSetScreen(remember { app.wallet.ui2.DialogActions(mnemonicState as MutableState<String>, revealedState, 2) } as (String, Boolean) -> Unit)
        return
    }
    // Computed once while this composable stays in the tree. An existing session phrase wins;
    // otherwise a new HDWallet is created and its phrase is cached in WalletSession.mnemonic, so
    // the continue button's storeMnemonic call sees it. If creation throws, runCatching yields
    // null and the grid gets an empty list. Splitting on single spaces turns a 12-word phrase into
    // 12 entries.
    val words = remember {
        (WalletSession.mnemonic ?: runCatching {
            HDWallet(HDWallet.a()).mnemonic().also { WalletSession.mnemonic = it }
        }.getOrNull())?.split(" ") ?: emptyList()
    }
    // checked is the reveal gate (words unblurred) and acknowledged mirrors the switch; both must
    // be true to enable continuing.
    var checked by remember { mutableStateOf(false) }
    var acknowledged by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Re-blurs the words whenever the host lifecycle reaches ON_STOP, such as when the app goes to
    // the background, so coming back shows the overlay again; acknowledged keeps its value. The
    // observer is removed on dispose or when the lifecycle owner changes, so it never writes to
    // state of a screen that has left composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) checked = false
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Column(
        Modifier.fillMaxSize().background(AppColors.background).statusBarsPadding().navigationBarsPadding()
            .verticalScroll(rememberScrollState()).padding(24.dp),
    ) {
        Text(stringResource(R.string.back_up_wallet_recovery_phrase_title), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Shield, contentDescription = null, tint = AppColors.highlight)
            Spacer(Modifier.width(8.dp))
            Text(
                stringResource(R.string.these_12_words_are_your_wallet),
                color = AppColors.highlight, fontSize = 18.sp, fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(
            stringResource(R.string.write_it_on_paper_and_keep),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(20.dp))
        Box {
            // Uses three fixed columns, so 12 words fill 4 rows, with index 0 shown as "1. word".
            // Grid scrolling is off and height is capped at 320dp so it can sit inside the outer
            // verticalScroll. A 12dp blur stays applied until checked becomes true.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.heightIn(max = 320.dp).blur(if (checked) 0.dp else 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                userScrollEnabled = false,
            ) {
                itemsIndexed(words) { index, word ->
                    Text("${index + 1}. $word")
                }
            }
            if (!checked) {
                // matchParentSize makes the overlay cover exactly the grid's bounds. Tapping the
                // button sets checked, which removes the blur and drops this overlay in the same
                // recomposition.
                Box(Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
                    Button(
                        onClick = { checked = true },
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.overlay),
                    ) { Icon(Icons.Filled.Visibility, contentDescription = null) }
                }
            }
        }
        Spacer(Modifier.height(20.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Switch(
                checked = acknowledged,
                onCheckedChange = { acknowledged = it },
                colors = SwitchDefaults.colors(checkedTrackColor = AppColors.accentA),
            )
            Spacer(Modifier.width(12.dp))
            Text(stringResource(R.string.i_ve_written_it_down_and), style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(20.dp))
        // Order matters here. The phrase is persisted together with mnemonicText before
        // applyLockState runs, and onDone comes last, so navigation happens only after both. If
        // WalletSession.mnemonic is null, storing is skipped but the lock state is still applied.
        Button(
            onClick = {
                WalletSession.mnemonic?.let { WalletSession.storeMnemonic(context, it, mnemonicText) }
                applyLockState(context, mnemonicText.orEmpty(), revealed)
                onDone()
            },
            modifier = Modifier.fillMaxWidth().height(54.dp),
            enabled = acknowledged && checked,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.accentA,
                disabledContainerColor = AppColors.surface,
            ),
        ) { Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null) }
    }
}

/**
 * Runs the import form: the phrase field, two PIN fields and the biometric switch feed one button.
 * That button compares the PINs, stores the trimmed phrase in WalletSession.mnemonic, applies the
 * lock state and then calls onImported.
 */
@Composable
fun importWalletScreen(onBack: () -> Unit, onImported: () -> Unit) {
    val context = LocalContext.current
    // first is the phrase text and second is the error message (null hides it). third and fourth
    // are the PIN and its confirmation, and fifth is the biometric choice, which defaults to true.
    var first by remember { mutableStateOf("") }
    var second by remember { mutableStateOf<String?>(null) }
    var third by remember { mutableStateOf("") }
    var fourth by remember { mutableStateOf("") }
    var fifth by remember { mutableStateOf(true) }
    Scaffold(
        topBar = {
            IconButton(onClick = onBack, modifier = Modifier.statusBarsPadding()) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        containerColor = AppColors.background,
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(24.dp)) {
            // Any edit to the phrase or to either PIN field clears second, so a mismatch message
            // disappears as soon as the user changes input.
            OutlinedTextField(
                value = first,
                onValueChange = { first = it; second = null },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(16.dp))
            PinFieldView(third, { third = it; second = null }, stringResource(R.string.pin_enter_new))
            Spacer(Modifier.height(12.dp))
            PinFieldView(fourth, { fourth = it; second = null }, stringResource(R.string.pin_set_again))
            Spacer(Modifier.height(16.dp))
            biometricToggle(checked = fifth, onCheckedChange = { fifth = it })
            second?.let {
                Spacer(Modifier.height(12.dp))
                Text(it, color = AppColors.accentA, fontSize = 13.sp)
            }
            Spacer(Modifier.height(28.dp))
            // Enabled only when the phrase has non-whitespace text and both PINs are non-empty.
            // Mismatched PINs, for example 1234 against 1243, only set the error. On a match, the
            // phrase loses leading and trailing whitespace before being stored, while inner
            // spacing is kept as typed.
            Button(
                onClick = {
                    if (third != fourth) {
                        second = "PINs do not match"
                    } else {
                        second = null
                        WalletSession.mnemonic = first.trim()
                        applyLockState(context, third, fifth)
                        onImported()
                    }
                },
                modifier = Modifier.fillMaxWidth().height(54.dp),
                enabled = first.isNotBlank() && third.isNotEmpty() && fourth.isNotEmpty(),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.accentA,
                    disabledContainerColor = AppColors.surface,
                ),
            ) { Text(stringResource(R.string.import_wallet), color = Color.White) }
        }
    }
}

/**
 * Draws the biometric opt-in card with its switch. The device check runs once inside remember. A
 * result of 0 picks the fingerprint variant if that hardware feature exists, else face if present,
 * else fingerprint. Any other result leaves type null and marks the card unavailable.
 */
@Composable
fun biometricToggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val context = LocalContext.current
    val type = remember {
        if (BiometricSupport.from(context).canAuthenticate(15) == 0) {
            val packageManager = context.packageManager
            if (packageManager.hasSystemFeature("android.hardware.fingerprint")) BiometricPrompter.FINGER
            else if (packageManager.hasSystemFeature("android.hardware.biometrics.face")) BiometricPrompter.FACE
            else BiometricPrompter.FINGER
        } else null
    }
    // When unavailable, the card still renders the fingerprint icon and label but is dimmed to 55%
    // alpha, shows the unavailable note instead of the opt-in note, and drops the badge.
    val available = type != null
    val resolved = type ?: BiometricPrompter.FINGER
    val shape = RoundedCornerShape(18.dp)
    Row(
        Modifier.fillMaxWidth().clip(shape).background(AppColors.surface)
            .background(
                Brush.horizontalGradient(
                    listOf(AppColors.accentA.copy(alpha = 0.1f), AppColors.accentB.copy(alpha = 0.1f)),
                ),
            )
            .border(
                1.dp,
                Brush.horizontalGradient(
                    listOf(AppColors.accentA.copy(alpha = 0.45f), AppColors.accentB.copy(alpha = 0.45f)),
                ),
                shape,
            )
            .alpha(if (available) 1f else 0.55f)
            .padding(14.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            Modifier.size(46.dp).clip(CircleShape)
                .background(Brush.horizontalGradient(listOf(AppColors.accentA, AppColors.accentB))),
            contentAlignment = Alignment.Center,
        ) {
            Icon(resolved.icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
        }
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(resolved.label),
                    fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                )
                if (available) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        stringResource(R.string.qu_optin_badge),
                        modifier = Modifier.clip(CircleShape).background(AppColors.accentB.copy(alpha = 0.18f))
                            .padding(horizontal = 7.dp, vertical = 2.dp),
                        color = AppColors.accentB, fontSize = 10.sp, fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            Spacer(Modifier.height(5.dp))
            Text(
                stringResource(if (available) R.string.qu_optin_note else R.string.qu_optin_unavailable),
                color = AppColors.textSecondary,
                fontSize = 12.sp,
                lineHeight = 17.sp,
            )
        }
        Spacer(Modifier.width(8.dp))
        // The shown state is checked && available, so a caller whose state defaults to true still
        // shows off on devices that fail the check, and the disabled switch cannot change it. The
        // caller's own value stays true and is what it passes on.
        Switch(
            checked = checked && available, onCheckedChange = onCheckedChange, enabled = available,
            colors = SwitchDefaults.colors(checkedTrackColor = AppColors.accentA),
        )
    }
}

/**
 * Collects a PIN twice plus the biometric choice and calls onDone(pin, biometric) only when both
 * entries match; it stores nothing itself. Editing either field clears the error, and the button
 * stays disabled until both fields are non-empty.
 */
@Composable
fun pinSetScreen(onDone: (String, Boolean) -> Unit) {
    var pin by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }
    var biometric by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    Column(
        Modifier.fillMaxSize().background(AppColors.background).statusBarsPadding().navigationBarsPadding()
            .verticalScroll(rememberScrollState()).padding(24.dp),
    ) {
        Text(stringResource(R.string.pin_set_title), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.pin_set_note), color = AppColors.textSecondary, fontSize = 13.sp)
        Spacer(Modifier.height(24.dp))
        PinFieldView(pin, { pin = it; error = null }, stringResource(R.string.pin_enter_new))
        Spacer(Modifier.height(12.dp))
        PinFieldView(confirm, { confirm = it; error = null }, stringResource(R.string.pin_set_again))
        Spacer(Modifier.height(16.dp))
        biometricToggle(checked = biometric, onCheckedChange = { biometric = it })
        error?.let { Spacer(Modifier.height(12.dp)); Text(it, color = AppColors.accentA, fontSize = 13.sp) }
        Spacer(Modifier.height(28.dp))
        Button(
            onClick = {
                if (pin != confirm) {
                    error = "PINs do not match"
                } else {
                    error = null
                    onDone(pin, biometric)
                }
            },
            modifier = Modifier.fillMaxWidth().height(54.dp),
            enabled = pin.isNotEmpty() && confirm.isNotEmpty(),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.accentA,
                disabledContainerColor = AppColors.surface,
            ),
        ) { Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null) }
    }
}

/**
 * Draws a round 40dp icon button on the surface color. label is used only as the icon's content
 * description and is never drawn as text.
 */
@Composable
fun settingsRow(icon: ImageVector, label: String, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(40.dp).background(AppColors.surface, CircleShape),
    ) {
        Icon(icon, label)
    }
}

/**
 * Builds the start screen: top-right buttons for language and theme, the app mark and tagline
 * between two weighted spacers, and the create and import buttons at the bottom. The two
 * Spacer(weight(1f)) calls split leftover height evenly, keeping the mark centered in the free
 * space.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun onboardingScreen(onCreate: () -> Unit, onImport: () -> Unit) {
    val context = LocalContext.current
    // darkPreview controls only whether LanguagePickerDialog is shown: the language button sets it
    // and the dialog's callback clears it.
    var darkPreview by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxSize().background(AppColors.background).statusBarsPadding().navigationBarsPadding()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            settingsRow(Icons.Filled.Language, stringResource(R.string.language), onClick = { darkPreview = true })
            // The icon follows ThemeState.isDark() as read at composition time. The click hands
            // the context to ThemeState.toggle.
            settingsRow(
                if (ThemeState.isDark()) Icons.Filled.DarkMode else Icons.Filled.LightMode,
                stringResource(R.string.day_mode),
                onClick = { ThemeState.toggle(context) },
            )
        }
        if (darkPreview) {
            LanguagePickerDialog { darkPreview = false }
        }
        Spacer(Modifier.weight(1f))
        Box(
            Modifier.size(120.dp).clip(RoundedCornerShape(28.dp))
                .background(Brush.linearGradient(listOf(AppColors.highlight, AppColors.accentA, AppColors.accentC))),
            contentAlignment = Alignment.Center,
        ) {
            Text("S", color = Color.White, fontSize = 56.sp, fontWeight = FontWeight.ExtraBold)
        }
        Spacer(Modifier.height(28.dp))
        Text("Sable Vault", fontSize = 32.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.self_custody_multi_chain_wallet_your),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(20.dp))
        FlowRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {}
        Spacer(Modifier.weight(1f))
        Button(
            onClick = onCreate,
            modifier = Modifier.fillMaxWidth().height(54.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentA),
        ) { Text(stringResource(R.string.create_wallet), color = Color.White) }
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = onImport,
            modifier = Modifier.fillMaxWidth().height(54.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.surface,
                contentColor = MaterialTheme.colorScheme.onBackground,
            ),
        ) { Text(stringResource(R.string.import_wallet)) }
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Records the biometric choice in PinStore as an opt-out flag, the inverse of enabled. Only when
 * enabled is true is value passed to PinSessionHelper.setDayMode. The import form passes its PIN
 * here, and the backup screen passes mnemonicText. With enabled false, only the opt-out flag is
 * set to true and value is not passed anywhere.
 */
fun applyLockState(context: Context, value: String, enabled: Boolean) {
    if (enabled) {
        PinStore.setBiometricOptOut(context, false)
        if (context is MainActivity) {
            val activity = context
        }
        PinSessionHelper.setDayMode(context, value)
        return
    }
    PinStore.setBiometricOptOut(context, true)
}
