package app.chat

/**
 * Pairs a CallPhase with text; equality compares both fields.
 */
data class Phase(val kind: CallPhase, val text: String) {
    /** [kind] under the name the timeout and hang-up code read. */
    val phase: CallPhase get() = kind
}
