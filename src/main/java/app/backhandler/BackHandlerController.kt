/*
 * Runs a coroutine job on scope that consumes AuthenticateContinuation events from a buffered
 * channel. onStop resets any earlier run and, when isReady() holds, opens a fresh channel,
 * launches the job and sets restartPending. onEvent then feeds that channel, and releaseResources
 * closes it so the job can drain the buffer and finish. onStart cancels the channel and the job
 * and clears all three fields, and the other methods use it as their reset step.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED")

package app.backhandler

import app.call.SuspendBodyLambda
import app.media.CryptoDecoderFactory
import app.navigation.ActiveCall
import app.navigation.AuthenticateContinuation
import app.toggle.ToggleHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class BackHandlerController(
    private val scope: CoroutineScope,
    helper: PredictiveBackHandlerInfo,
) : CryptoDecoderFactory(helper) {
    var channel: Channel<AuthenticateContinuation>? = null

    var handler: Function2<Any?, Any?, Any?> = BackHandlerLambda(2, 0, null)

    var job: Job? = null

    var restartPending: Boolean = false

    override fun onStart() {
        channel?.cancel(CancellationException("onBack cancelled"))
        val oldJob = job
        oldJob?.cancel()
        job = null
        channel = null
        restartPending = false
    }

    override fun releaseResources() {
        // A leftover channel without restartPending is thrown away, but one opened by onStop is
        // kept so that its buffered events still reach the job.
        if (channel != null && !restartPending) {
            onStart()
        }
        if (channel == null) {
            restartPending = false
            channel = Channel(
                capacity = Channel.BUFFERED,
                onBufferOverflow = BufferOverflow.SUSPEND,
                onUndeliveredElement = null,
            )
            job = scope.launch(block = SuspendBodyLambda(this, null, 17))
        }
        channel?.close()
        restartPending = false
    }

    override fun onEvent(event: AuthenticateContinuation) {
        // Without a channel this does nothing, and when the buffer is full trySend fails and the
        // event is dropped, because the result is ignored.
        channel?.trySend(event)
    }

    override fun onStop() {
        onStart()
        if (isReady()) {
            restartPending = true
            channel = Channel(
                capacity = Channel.BUFFERED,
                onBufferOverflow = BufferOverflow.SUSPEND,
                onUndeliveredElement = null,
            )
            job = scope.launch(block = SuspendBodyLambda(this, null, 17))
        }
    }

    fun updateEnabled(enabled: Boolean) {
        if (!enabled && isReady()) {
            // The reset runs only when the job exists and has finished; a null job makes
            // job?.isActive null, not false, so no reset happens then.
            if (job?.isActive == false) {
                onStart()
            }
        }
        (state as ActiveCall).setEnabled(enabled)
        (helper as ToggleHelper).setActive(enabled)
    }
}
