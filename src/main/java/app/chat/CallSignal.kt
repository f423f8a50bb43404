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
)
