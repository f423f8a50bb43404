/*
 * An empty interface that BackupRecoveryKey implements.
 */
package org.gallarel.rustcomponents.sdk.crypto

public interface BackupRecoveryKeyInterface {
    companion object
}
