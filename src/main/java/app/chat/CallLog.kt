package app.chat

data class CallLog(
    val callId: String,
    val caller: String,
    val outcome: String?,
    val duration: Int,
    val kind: String?,
    val v: Int
) {
    /**
     * Takes duration before outcome; kind defaults to "voice" and v to 1.
     */
    constructor(callId: String, caller: String, duration: Int, outcome: String?) :
        this(callId, caller, outcome, duration, "voice", 1)

    /** The call diagnostics log ([CallDiagLog]) under the name the call tasks write it by. */
    companion object {
        fun log(msg: String) = CallDiagLog.log(msg)

        fun describe(context: android.content.Context): String = CallDiagLog.describeAudio(context)
    }
}
