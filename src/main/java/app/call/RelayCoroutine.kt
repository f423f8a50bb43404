package app.call

import android.content.Context
import app.navigation.MainTab
import app.preferences.ActionCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks with three captures, merged into one class and told apart by [kind]. Kind 11 is
 * AppRoot's effect keyed on the current tab's route (with the context and the notification
 * permission launcher): opening the messages tab asks for the notification permission, by the
 * rules of ActionCoroutine kind 14 (only while it was never asked).
 */
class RelayCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> if (first as String? == MainTab.MESSAGES.route) {
                ActionCoroutine(14, second as Context, third)
            }
        }
    }
}
