/*
 * Copies the chat identity's root key to the clipboard as hex after a biometric check, and logs in
 * again from a 64-digit hex key read back from the clipboard. Both moves run in coroutines on the
 * given scope and write their outcome into the shared message state. The body's buttons only set
 * the confirm flags. They are disabled while busy is true, which either move sets for as long as
 * its coroutine runs.
 */
package app.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lab.AccountRepository
import app.lab.LabState
import app.pin.BiometricAuthenticator
import app.resources.StringResources
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.trustwallet.core.PrivateKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat master key sheet's moves (ModalSheets): the chat identity's root key
 * ([AccountRepository.rootKey], hex) copied out after the user's check, and a copied key taken in
 * again, logging in with it ([AccountRepository.loginWithKey]). Each sets [busy] while it runs and
 * reports in the sheet's snackbar.
 */
internal object ChatTransfer {
    fun exportKey(activity: MainActivity?, scope: CoroutineScope, context: Context, busy: MutableState<Boolean>, message: MutableState<String?>) {
        scope.launch {
            busy.value = true
            try {
                // Any result other than success stops before the key is read, so the clipboard is
                // left untouched.
                if (!BiometricAuthenticator.authenticate(activity, StringResources.get(R.string.verify_to_show_chat_master_key)).isSuccess()) {
                    message.value = StringResources.get(R.string.authentication_failed)
                    return@launch
                }
                val key = AccountRepository.rootKey
                // Null when this phone holds no chat identity.
                if (key == null) {
                    message.value = StringResources.get(R.string.chat_key_not_found)
                    return@launch
                }
                // Each byte becomes two lowercase hex digits (byte -1 gives "ff"), so a 32-byte
                // key gives the 64 characters that importKey accepts.
                val hex = key.data().joinToString("") { "%02x".format(it) }
                clipboard(context).setPrimaryClip(ClipData.newPlainText("chat key", hex))
                message.value = StringResources.get(R.string.copied)
            } finally {
                // Runs on every exit, including the early returns above, so the buttons are
                // enabled again.
                busy.value = false
            }
        }
    }

    fun importKey(activity: MainActivity?, scope: CoroutineScope, context: Context, busy: MutableState<Boolean>, message: MutableState<String?>) {
        // Reads only the first clipboard item, coerced to text; an empty or missing clip gives
        // null.
        val text = clipboard(context).primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()
        // Accepts exactly 64 hex digits in either case, after trimming and dropping one leading
        // "0x". A 66-character "0x…" string passes; 63 digits or a stray space inside fail.
        val key = text?.trim()?.removePrefix("0x")?.takeIf { it.length == 64 && it.all { c -> c in "0123456789abcdefABCDEF" } }
        // Checked before launching, so a bad clipboard never sets busy and reports at once.
        if (key == null) {
            message.value = StringResources.get(R.string.not_a_valid_chat_key)
            return
        }
        scope.launch {
            busy.value = true
            try {
                // Each two-digit chunk is parsed in base 16 and narrowed to a byte ("ff" gives
                // 255, then -1), so 64 digits make a 32-byte key.
                AccountRepository.loginWithKey(context, PrivateKey(key.chunked(2).map { it.toInt(16).toByte() }.toByteArray()))
                message.value = StringResources.get(R.string.restored)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled scope is not reported as a failed
                // import.
                throw e
            } catch (e: Throwable) {
                AccountRepository.logSyncError("import", e)
                // Shows the failure's own message when it has one, otherwise the invalid-key text.
                message.value = e.message ?: StringResources.get(R.string.not_a_valid_chat_key)
            } finally {
                busy.value = false
            }
        }
    }

    private fun clipboard(context: Context) = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}

/**
 * The chat master key sheet's body: the key backup status, showing (copying) the key when this
 * phone has a chat account, and restoring an account from a copied key; both ask first.
 */
@Composable
internal fun ChatTransferContent(
    padding: PaddingValues,
    hasChatAccount: Boolean,
    activity: MainActivity?,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    showExportConfirm: MutableState<Boolean>,
    syncState: State<LabState>,
    showImportConfirm: MutableState<Boolean>,
    message: MutableState<String?>,
) {
    Column(Modifier.padding(padding).padding(20.dp)) {
        // Showing the key is offered only with a chat account; restoring is offered in both cases.
        if (hasChatAccount) {
            Text(syncState.value.backupStatus, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.height(16.dp))
            Button(onClick = { showExportConfirm.value = true }, Modifier.fillMaxWidth(), enabled = !busy.value) {
                Text(StringResources.get(R.string.show_chat_master_key))
            }
        } else {
            Text(StringResources.get(R.string.chat_not_enabled_yet))
            Text(StringResources.get(R.string.turn_on_chat_first_then_come_back), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Spacer(Modifier.height(12.dp))
        OutlinedButton(onClick = { showImportConfirm.value = true }, Modifier.fillMaxWidth(), enabled = !busy.value) {
            Text(StringResources.get(R.string.restore_chat_account))
        }
    }
}
