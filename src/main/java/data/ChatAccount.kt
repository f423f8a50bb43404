package data

import android.content.Context
import app.chat.ChatDatabase
import app.lab.AccountRepository
import app.pin.BiometricAuthenticator
import app.resources.StringResources
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat account saved on this phone, as the settings screen reads it: the login
 * [AccountRepository] keeps in `solulu_chatlab` (user id, device id, access token).
 */
object ChatAccount {
    /** This phone's saved chat login. */
    class Session(val userId: String, val deviceId: String, val accessToken: String)

    /** The saved account's user id; null when this phone has none. */
    fun get(context: Context): String? = AccountRepository.getPreferences(context).getString("user_id", null)

    /** The saved login; throws when its record is incomplete (no device or token kept). */
    fun open(context: Context): Session {
        val prefs = AccountRepository.getPreferences(context)
        val userId = prefs.getString("user_id", null) ?: throw IllegalStateException("no chat account")
        val deviceId = prefs.getString("device_id", null) ?: throw IllegalStateException("no chat device")
        val token = prefs.getString("access_token", null) ?: throw IllegalStateException("no chat login")
        return Session(userId, deviceId, token)
    }

    /**
     * Deletes the chat account once the user confirms it ([BiometricAuthenticator]): the server's
     * record (`DELETE /v1/account`), then the login and the local chat data of this phone.
     * [onResult] gets the message to show.
     */
    fun delete(scope: CoroutineScope, activity: MainActivity?, context: Context, onResult: (String) -> Unit) {
        scope.launch {
            if (!BiometricAuthenticator.authenticate(activity, StringResources.get(R.string.auth_reason_delete_chat)).isSuccess()) {
                onResult(StringResources.get(R.string.authentication_failed))
                return@launch
            }
            val message = try {
                AccountRepository.request("DELETE", "/v1/account")
                AccountRepository.resetLocalState(context, StringResources.get(R.string.chat_account_deleted))
                ChatDatabase.resetLocal(context, true)
                StringResources.get(R.string.chat_account_deleted)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AccountRepository.logSyncError("delete", e)
                StringResources.get(R.string.delete_chat_account_failed)
            }
            onResult(message)
        }
    }
}
