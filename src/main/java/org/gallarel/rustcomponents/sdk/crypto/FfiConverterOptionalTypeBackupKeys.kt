/*
 * Encodes an optional BackupKeys as a one-byte tag, 0 for null and 1 for present, followed when
 * present by FfiConverterTypeBackupKeys' encoding; read accepts any nonzero tag.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeBackupKeys : FfiConverterRustBuffer<BackupKeys?> {
    override fun read(buf: ByteBuffer): BackupKeys? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBackupKeys.read(buf)
    }

    override fun allocationSize(value: BackupKeys?): ULong {
        if (value == null) {
            // Null needs only the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeBackupKeys.allocationSize(value)
        }
    }

    override fun write(value: BackupKeys?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBackupKeys.write(value, buf)
        }
    }
}
