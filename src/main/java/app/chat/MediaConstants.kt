package app.chat

/** The voice player's limits. */
object MediaConstants {
    /**
     * A voice stops after this long however long the clip is. The tree gives no length: ten
     * minutes, the hold of the player's proximity wake lock.
     */
    const val voiceAutoStopMs = 600_000L
}
