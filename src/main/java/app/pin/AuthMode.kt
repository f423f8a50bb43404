package app.pin

/**
 * What a PIN prompt is for. VERIFY and ENABLE_SHORTCUT (ordinals 0 and 3) show the verify title;
 * SET and CHANGE ask for a confirmation, CHANGE the old PIN first. PinActionTask names SET and
 * CHANGE by what they do to the lock.
 */
enum class AuthMode {
    VERIFY,
    SET,
    CHANGE,
    ENABLE_SHORTCUT;

    companion object {
        @JvmField val ENABLE_LOCK = SET
        @JvmField val CHANGE_PIN = CHANGE
    }
}
