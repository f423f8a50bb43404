/*
 * Updates the account status stored for a room's id, choosing the update by an integer variant.
 */
package app.chat

import app.lab.AccountRepository
import app.lab.LabRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionCheck(val room: LabRoom, val variant: Int) {
    // The variant selects which status update this task performs.
    suspend fun run() {
        val did = room.roomId
        // Variants 0, 1 and 5 write allowed, 3 writes denied, and 4 or any other value writes
        // unknown, so variant 9 writes unknown.
        when (variant) {
            0 -> AccountRepository.updateStatus(did, "allowed")
            1 -> AccountRepository.updateStatus(did, "allowed")
            // Variant 2 alone refreshes rather than writes, on the IO dispatcher.
            2 -> withContext(Dispatchers.IO) {
                AccountRepository.refreshStatus(did)
            }
            3 -> AccountRepository.updateStatus(did, "denied")
            4 -> AccountRepository.updateStatus(did, "unknown")
            5 -> AccountRepository.updateStatus(did, "allowed")
            else -> AccountRepository.updateStatus(did, "unknown")
        }
    }
}
