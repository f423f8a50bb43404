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
}
