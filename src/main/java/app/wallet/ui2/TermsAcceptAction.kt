package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import wallet.signing.hideKeyboard

/**
 * Action for the chat terms gate. Kind 0 stores the accepted terms version in
 * SharedPreferences and sets [state] to true; any other kind hands [context2] and
 * [state] to [hideKeyboard].
 */
class TermsAcceptAction(
    val context2: Context,
    val state: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Stores version 1 in mode 0 (private). apply() writes to disk in the background,
                // so the gate opens right away without waiting for the write.
                context2.getSharedPreferences("solulu_cache", 0).edit().putInt("chat.termsAcceptedVersion", 1).apply()
                state.value = true
            }
            else -> {
                hideKeyboard(context2, state as MutableState<android.webkit.WebView?>)
            }
        }
    }
}
