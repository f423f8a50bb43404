package app.pin

/**
 * Why a biometric / device-credential prompt resolved. A device with no
 * PIN/password/pattern/biometric enrolled is reported as UNAVAILABLE with an explicit
 * "set a device lock" explanation in [AuthResult.message].
 */
enum class AuthOutcome { OK, CANCELLED, ERROR, UNAVAILABLE }

/** Outcome of an auth request together with a user-facing message. */
data class AuthResult(val outcome: AuthOutcome, val message: String) {
    /**
     * Only OK is success. CANCELLED, ERROR and UNAVAILABLE all deny.
     */
    val isSuccess: Boolean
        get() = outcome == AuthOutcome.OK

    /**
     * Prints "Result", not "AuthResult", so logs carry that prefix.
     */
    override fun toString(): String = "Result(outcome=$outcome, message=$message)"
}
