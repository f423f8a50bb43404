package app.chat

/**
 * Phases of a 1:1 call. The order is read by ordinal (a room disconnect ends DIALING, CONNECTING,
 * ACTIVE and RECONNECTING calls), so keep it.
 */
enum class CallPhase { IDLE, DIALING, RINGING, CONNECTING, ACTIVE, RECONNECTING, ENDED }
