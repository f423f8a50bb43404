package app.call

import androidx.compose.runtime.MutableState
import app.account.viewRecoveryPhrase
import cc.solulu.wallet.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The recovery phrase's reveal that PinActionTask kind 1 launches: the previous [notice] cleared,
 * then [viewRecoveryPhrase] (the device or PIN check, the phrase into [phrase], a failure's text
 * into [message]); [onShown] runs once the phrase is there. [busy] is set false at the end.
 */
class WalletSetupJob(
    private val activity: MainActivity,
    private val message: MutableState<*>,
    private val onShown: () -> Unit,
    private val notice: MutableState<*>,
    private val phrase: MutableState<*>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (notice as MutableState<Any?>).value = null
            viewRecoveryPhrase(activity, activity, phrase as MutableState<String?>, message as MutableState<String>)
            if (phrase.value != null) onShown()
        } finally {
            busy.value = false
        }
    }
}
