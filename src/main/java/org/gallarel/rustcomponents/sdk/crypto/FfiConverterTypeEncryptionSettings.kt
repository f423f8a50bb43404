/*
 * Encodes EncryptionSettings as six fields: an algorithm enum, two unsigned rotation limits, a
 * history visibility enum and two booleans. The enum fields go through their own ordinal-based
 * converters. read, write and allocationSize all keep one field order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeEncryptionSettings : FfiConverterRustBuffer<EncryptionSettings> {
    override fun read(buf: ByteBuffer): EncryptionSettings {
        // rotationPeriod precedes rotationPeriodMsgs. Both are ULong, so only position
        // distinguishes them.
        return EncryptionSettings(
            FfiConverterTypeEventEncryptionAlgorithm.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeHistoryVisibility.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: EncryptionSettings) = (
            FfiConverterTypeEventEncryptionAlgorithm.allocationSize(value.`algorithm`) +
            FfiConverterULong.allocationSize(value.`rotationPeriod`) +
            FfiConverterULong.allocationSize(value.`rotationPeriodMsgs`) +
            FfiConverterTypeHistoryVisibility.allocationSize(value.`historyVisibility`) +
            FfiConverterBoolean.allocationSize(value.`onlyAllowTrustedDevices`) +
            FfiConverterBoolean.allocationSize(value.`errorOnVerifiedUserProblem`)
    )

    override fun write(value: EncryptionSettings, buf: ByteBuffer) {
        FfiConverterTypeEventEncryptionAlgorithm.write(value.`algorithm`, buf)
        FfiConverterULong.write(value.`rotationPeriod`, buf)
        FfiConverterULong.write(value.`rotationPeriodMsgs`, buf)
        FfiConverterTypeHistoryVisibility.write(value.`historyVisibility`, buf)
        // onlyAllowTrustedDevices is written before errorOnVerifiedUserProblem, matching the order
        // in read.
        FfiConverterBoolean.write(value.`onlyAllowTrustedDevices`, buf)
        FfiConverterBoolean.write(value.`errorOnVerifiedUserProblem`, buf)
    }
}
