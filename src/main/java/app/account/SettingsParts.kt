/*
 * Gathers the settings screens' small composables and two helpers. The wallet reset runs
 * TermsResetAction in mode 2 over two fresh false states. The recovery phrase reveal collects
 * viewRecoveryPhrase's outcome in local states and then hands it to plain callbacks, so callers
 * need no Compose state of their own.
 */
package app.account

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringResources
import app.wallet.ui2.TermsResetAction
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The settings screens' smaller pieces: the back bar, the footer, the dialogs' titles and texts,
// the wallet reset and the recovery phrase reveal.

/** The sub-screens' back bar: the first-commit lowered bar, ScreenContentLambda 0 (no title, the back arrow). */
@Composable
internal fun BackTopBar(onBack: () -> Unit) {
    // Builds case 0 of the lambda group with onBack wrapped, then invokes it with the current
    // composer and a changed mask of 0.
    ScreenContentLambda(0) { onBack() }.invoke(currentComposer, 0)
}

@Composable
internal fun SettingsFooter() {
    // The app's name over its one-line tagline, in smaller muted text.
    Column(Modifier.padding(16.dp)) {
        Text(StringResources.get(R.string.app_name), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text(
            StringResources.get(R.string.self_custody_multi_chain_wallet_your),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
        )
    }
}

@Composable
internal fun MessageDialogTitle() = Text(StringResources.get(R.string.app_name))

@Composable
internal fun ResetDoneTitle() = Text(StringResources.get(R.string.reset_done))

@Composable
internal fun ResetDoneText() = Text(StringResources.get(R.string.resetting_removes_the_wallet_from_this))

@Composable
internal fun ExportKeyConfirmTitle() = Text(StringResources.get(R.string.show_chat_master_key))

@Composable
internal fun ExportKeyConfirmText() = Text(StringResources.get(R.string.chat_key_danger_note))

@Composable
internal fun ImportKeyConfirmTitle() = Text(StringResources.get(R.string.restore_chat_account))

@Composable
internal fun ImportKeyConfirmText() = Text(StringResources.get(R.string.use_an_existing_chat_account))

/** The settings' "reset wallet": TermsResetAction's wallet wipe (its mode 2). */
internal object WalletReset {
    // Both states are created here and kept by no screen, so whatever mode 2 writes into them is
    // observed by nothing.
    @Suppress("UNCHECKED_CAST")
    fun reset(context: Context) = TermsResetAction(
        context,
        mutableStateOf<Any?>(false) as app.callbacks.MutableState<Any?>,
        mutableStateOf<Any?>(false) as app.callbacks.MutableState<Any?>,
        2,
    ).invoke()
}

/** Shows the recovery phrase after the device or PIN check ([viewRecoveryPhrase]). */
internal object RecoveryPhrase {
    fun reveal(scope: CoroutineScope, activity: MainActivity?, context: Context, onPhrase: (String) -> Unit, onMessage: (String) -> Unit) {
        // Without an activity no device check can run, so failure is reported at once and nothing
        // is launched.
        if (activity == null) {
            onMessage(StringResources.get(R.string.authentication_failed))
            return
        }
        scope.launch {
            // Local holders for viewRecoveryPhrase's results. Once it returns, a non-null phrase
            // goes to onPhrase and a non-empty message to onMessage, so both, either or neither
            // callback may run.
            val phrase = mutableStateOf<String?>(null)
            val message = mutableStateOf("")
            viewRecoveryPhrase(activity, context, phrase, message)
            phrase.value?.let(onPhrase)
            message.value.takeIf { it.isNotEmpty() }?.let(onMessage)
        }
    }
}

/** WeightedRowLambda's other modes: the settings switch row. */
@Composable
internal fun SettingsScreenStatic(image: androidx.compose.ui.graphics.vector.ImageVector, title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SettingsToggle(image, title, checked, onCheckedChange)
