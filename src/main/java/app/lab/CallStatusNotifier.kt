/*
 * Logs the call as "declined" when reason is 0 and as "busy" otherwise, and runCatching discards
 * any failure.
 */
package app.lab

class CallStatusNotifier(
    private val call: LabCall,
    private val reason: Int,
) {
    suspend fun notify() {
        when (reason) {
            0 -> runCatching { AccountRepository.logCallEvent(call, "declined", 0) }
            else -> runCatching { AccountRepository.logCallEvent(call, "busy", 0) }
        }
    }
}
