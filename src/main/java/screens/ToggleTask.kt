package screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import state.ToggleSource

/**
 * A switch's change (`relay.ComposeActionLambda` kind 4, launched with [busy] already set): the new
 * value goes to its [source]; a failure puts the failure text in [result]; [busy] is cleared at the
 * end either way.
 */
class ToggleTask(
    private val source: ToggleSource,
    private val enabled: Boolean,
    private val context: Context,
    private val result: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            source.set(context, enabled)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            result.value = StringResources.get(R.string.action_failed)
        } finally {
            busy.value = false
        }
    }
}
