package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.lab.AccountRepository
import app.pin.BiometricAuthenticator
import app.resources.StringResources
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat migration screen's request button: after the user's check, the chat identity's root key
 * ([AccountRepository.rootKey], hex, as the master key sheet copies it) goes into [chatKey], which
 * switches the screen to the key field; [busy] is set meanwhile. Nothing is shown when the check
 * fails or the phone holds no key. [chatSession] is not read: no caller shows its use.
 */
internal class ChatKeyRequest(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    @Suppress("unused") private val context: Context,
    private val chatKey: MutableState<String?>,
    @Suppress("unused") private val chatSession: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            busy.value = true
            try {
                val auth = BiometricAuthenticator.authenticate(activity, StringResources.get(R.string.verify_to_show_chat_master_key))
                if (!auth.isSuccess()) return@launch
                val key = AccountRepository.rootKey ?: return@launch
                chatKey.value = key.data().joinToString("") { "%02x".format(it) }
            } finally {
                busy.value = false
            }
        }
    }
}
