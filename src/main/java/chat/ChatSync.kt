package chat

import app.lab.AccountRepository
import app.lab.LabState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat account's sync state as the settings' chat key sheet reads it: [AccountRepository]'s
 * (login, devices, key backup status). [refresh] reads the key backup status again; a failure is
 * logged, as the sync loop's are.
 */
internal object ChatSync {
    val state: StateFlow<LabState> get() = AccountRepository.publicState

    suspend fun refresh() {
        try {
            AccountRepository.refreshBackupStatus()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AccountRepository.logSyncError("refresh", e)
        }
    }
}
