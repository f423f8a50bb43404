/*
 * Runs one of five call-session tasks, chosen by kind, and casts payload and subject to the types
 * that task expects. The tasks are applying a remote answer description, activating a session and
 * reporting the outcome to a Consumer, disconnecting the call of a job or sync handle and
 * cancelling its job, or logging a lab call as completed. Reason is the activation argument, the
 * disconnect cause code or the logged value. When kind and arguments do not match, the casts
 * throw.
 */
package app.call

import android.telecom.DisconnectCause
import app.chat.JobHolder
import app.chat.SyncHandle
import app.lab.LabCall
import app.lab.AccountRepository
import coroutine.util.Failure
import coroutine.util.LogLevel
import coroutine.util.LogWriter
import coroutine.util.LoggerConfig
import coroutine.util.Success
import io.livekit.android.room.a_2
import java.util.function.Consumer
import livekit.org.webrtc.SessionDescription
import wallet.session.ChatLabSession
import wallet.session.ConnectionState

class SessionAnswerCoroutine(
    private val kind: Int,
    private val payload: Any?,
    private val subject: Any?,
    private val reason: Int,
) {

    suspend fun run() = when (kind) {
        0 -> answer()
        1 -> activate()
        2 -> disconnectJob()
        3 -> disconnectSync()
        else -> logLabCall()
    }

    private suspend fun answer() {
        val room = payload as a_2
        val description = subject as SessionDescription
        // A missing transport or result counts as a failure
        val result = room.x?.setRemoteDescription(description) ?: Failure("null")
        // Success needs nothing more. A Failure is logged at error level with its message, and a
        // missing room.x yields the message "null".
        when (result) {
            is Success -> Unit
            is Failure ->
                if (LogLevel.ERROR >= LoggerConfig.level) LogWriter.logMessage(
                    LogLevel.ERROR,
                    null,
                    "error setting remote description for answer: ${result.message} ",
                )
        }
    }

    private suspend fun activate() {
        @Suppress("UNCHECKED_CAST")
        val confirm = subject as Consumer<Boolean>
        val sessionHolder = payload as ChatLabSession
        // Steps run in order: onActivate, confirm true, then emit ACTIVE. If emit throws, the
        // consumer receives true and then false.
        try {
            sessionHolder.onActivate(reason)
            confirm.accept(true)
            sessionHolder.setStateFlow.emit(ConnectionState.ACTIVE)
        } catch (e: Exception) {
            confirm.accept(false)
            // Completing the completion releases anything waiting on it before the exception is
            // rethrown to the caller.
            sessionHolder.completion.complete(Unit)

            throw e
        }
    }

    private suspend fun disconnectJob() {
        // A null holder skips both the disconnect and the cancel.
        val ref = subject as JobHolder?
        val call = ref?.current
        if (call != null) {
            // Disconnect failures are ignored; the job is cancelled regardless
            runCatching { call.disconnect(DisconnectCause(reason)) }
        }
        ref?.job?.cancel()
    }

    private suspend fun disconnectSync() {
        // Mirrors disconnectJob, but the call comes from the SyncHandle's call field.
        val ref = subject as SyncHandle?
        val call = ref?.call
        if (call != null) {
            // Disconnect failures are ignored; the job is cancelled regardless
            runCatching { call.disconnect(DisconnectCause(reason)) }
        }
        ref?.job?.cancel()
    }

    private suspend fun logLabCall() {
        val lab = subject as LabCall
        // Logging failures are ignored
        runCatching { AccountRepository.logCallEvent(lab, "completed", reason) }
    }
}
