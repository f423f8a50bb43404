package app.chat

import app.lab.AccountRepository
import kotlinx.coroutines.sync.withLock

/**
 * The chat client of this device as the wallet wipe closes it: the chat account's sync loop and
 * its crypto machine ([AccountRepository]).
 */
object XmtpBridge {
    /** Stops the sync loop and closes the crypto machine (under the lock sends take). */
    @JvmStatic
    suspend fun close() {
        AccountRepository.stopSyncLoop()
        AccountRepository.sendMutex.withLock {
            AccountRepository.olmMachine?.close()
            AccountRepository.olmMachine = null
        }
    }
}
