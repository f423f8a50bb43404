/*
 * Encodes a MegolmV1BackupKey as its public key string, a two-level signatures map, optional
 * passphrase info and the backup algorithm string, in that order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeMegolmV1BackupKey : FfiConverterRustBuffer<MegolmV1BackupKey> {
    override fun read(buf: ByteBuffer): MegolmV1BackupKey {
        // The two plain string reads come first and last, with publicKey before backupAlgorithm.
        // The passphrase info goes through FfiConverterOptionalTypePassphraseInfo and may be null.
        return MegolmV1BackupKey(
            FfiConverterString.read(buf),
            FfiConverterMapStringMapStringString.read(buf),
            FfiConverterOptionalTypePassphraseInfo.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: MegolmV1BackupKey) = (
            FfiConverterString.allocationSize(value.`publicKey`) +
            FfiConverterMapStringMapStringString.allocationSize(value.`signatures`) +
            FfiConverterOptionalTypePassphraseInfo.allocationSize(value.`passphraseInfo`) +
            FfiConverterString.allocationSize(value.`backupAlgorithm`)
    )

    override fun write(value: MegolmV1BackupKey, buf: ByteBuffer) {
        FfiConverterString.write(value.`publicKey`, buf)
        FfiConverterMapStringMapStringString.write(value.`signatures`, buf)
        FfiConverterOptionalTypePassphraseInfo.write(value.`passphraseInfo`, buf)
        FfiConverterString.write(value.`backupAlgorithm`, buf)
    }
}
