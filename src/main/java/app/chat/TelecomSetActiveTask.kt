package app.chat

import app.telecom.TelecomCall

/**
 * Calls [TelecomCall.setActive] and logs its outcome together with the audio state;
 * [kind] selects the one-to-one or the group call log line.
 */
internal class TelecomSetActiveTask(private val call: TelecomCall, private val kind: Int) {

    suspend fun run() {
        val outcome = runCatching { call.setActive() }
        // On success this holds setActive's result; on failure, the exception's simple class name.
        val tag = outcome.getOrNull() ?: outcome.exceptionOrNull()?.javaClass?.simpleName
        // Any kind other than KIND_1_TO_1 logs as a group call.
        when (kind) {
            KIND_1_TO_1 -> {
                val audio = CallDiagLog.describeAudio(CallManager.app)
                CallDiagLog.log("telecom setActive=$tag $audio")
            }
            else -> {
                // "?" is logged when no group app context is set.
                val audio = GroupCallManager.appContext?.let { CallDiagLog.describeAudio(it) } ?: "?"
                CallDiagLog.log("[群通话] telecom setActive=$tag $audio endpoints=${GroupCallManager.telecomCall?.endpoints?.map { it.id }}")
            }
        }
    }

    private companion object {
        const val KIND_1_TO_1 = 0
    }
}
