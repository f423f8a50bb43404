/*
 * Holds one call record whose hash and text form replace the data-class defaults with a custom
 * field order.
 */
package app.lab

data class LabCallLog(val callId: String, val caller: String, val duration: Int, val outcome: String?) {
    // Hash and text list outcome before duration.
    override fun hashCode(): Int {
        var result = callId.hashCode()
        result = result * 31 + caller.hashCode()
        // A null outcome hashes to 0 through Kotlin's null-safe hashCode.
        result = result * 31 + outcome.hashCode()
        return result * 31 + duration.hashCode()
    }

    override fun toString(): String =
        "LabCallLog(callId=$callId, caller=$caller, outcome=$outcome, duration=$duration)"
}
