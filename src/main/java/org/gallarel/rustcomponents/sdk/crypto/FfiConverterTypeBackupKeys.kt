/*
 * Converts BackupKeys objects to and from a Long handle. The handle is passed directly, or stored
 * as 8 bytes in a ByteBuffer.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeBackupKeys : FfiConverter<BackupKeys, Long> {
    override fun lower(value: BackupKeys): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): BackupKeys = BackupKeys(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): BackupKeys = lift(buf.getLong())

    /**
     * 8 bytes is the width of the Long that write puts and read gets.
     */
    override fun allocationSize(value: BackupKeys) = 8UL

    override fun write(value: BackupKeys, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
