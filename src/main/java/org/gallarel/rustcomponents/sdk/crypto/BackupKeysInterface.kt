/*
 * Declares the two reads BackupKeys answers: its recovery key and backup version.
 */
package org.gallarel.rustcomponents.sdk.crypto

public interface BackupKeysInterface {
    fun `recoveryKey`(): BackupRecoveryKey

    fun `backupVersion`(): kotlin.String

    companion object
}
