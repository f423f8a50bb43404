package app.pin

/**
 * Why a biometric / device-credential prompt resolved. A device with no
 * PIN/password/pattern/biometric enrolled is reported as UNAVAILABLE with an explicit
 * "set a device lock" explanation in [AuthResult.message].
 */
enum class AuthOutcome { OK, CANCELLED, ERROR, UNAVAILABLE }

/** [AuthOutcome] under the name the send and recovery-phrase callers use. */
typealias SigningResultStatus = AuthOutcome

/** Outcome of an auth request together with a user-facing message. */
data class AuthResult(val outcome: AuthOutcome, val message: String) {
    /**
     * Only OK is success. CANCELLED, ERROR and UNAVAILABLE all deny.
     */
    val isSuccess: Boolean
        get() = outcome == AuthOutcome.OK

    /** [isSuccess] in the call form the send and recovery-phrase callers use. */
    @JvmName("isSuccessCall")
    fun isSuccess(): Boolean = isSuccess

    /** `!result`: the request was denied (the emergency revoke and transfer callers' form). */
    operator fun not(): Boolean = !isSuccess

    /** [outcome] under the name the send form reads. */
    val status: AuthOutcome get() = outcome

    /**
     * Prints "Result", not "AuthResult", so logs carry that prefix.
     */
    override fun toString(): String = "Result(outcome=$outcome, message=$message)"
}
