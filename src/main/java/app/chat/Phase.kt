package app.chat

/**
 * Pairs a CallPhase with text; equality compares both fields.
 */
data class Phase(val kind: CallPhase, val text: String)
