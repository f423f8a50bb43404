package app.chat

/**
 * ts is taken when the signal is built; kind defaults to "voice", v to 1.
 */
data class CallSignal(
    val op: String,
    val callId: String,
    val kind: String = "voice",
    val key: String? = null,
    val reason: String? = null,
    val ts: Long = System.currentTimeMillis(),
    val v: Int = 1
) {
    /** The form the no-answer timeout builds it in: [op] named type. */
    constructor(type: String, callId: String, reason: String?) : this(op = type, callId = callId, reason = reason)
}
