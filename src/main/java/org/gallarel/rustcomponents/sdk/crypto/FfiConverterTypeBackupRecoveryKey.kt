/*
 * Converts BackupRecoveryKey objects to and from a Long handle. The handle is passed directly, or
 * stored as 8 bytes in a ByteBuffer.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeBackupRecoveryKey : FfiConverter<BackupRecoveryKey, Long> {
    override fun lower(value: BackupRecoveryKey): Long = value.uniffiCloneHandle()

    /**
     * Wraps the raw handle in a new BackupRecoveryKey built through the UniffiWithHandle
     * constructor.
     */
    override fun lift(value: Long): BackupRecoveryKey = BackupRecoveryKey(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): BackupRecoveryKey = lift(buf.getLong())

    override fun allocationSize(value: BackupRecoveryKey) = 8UL

    override fun write(value: BackupRecoveryKey, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
