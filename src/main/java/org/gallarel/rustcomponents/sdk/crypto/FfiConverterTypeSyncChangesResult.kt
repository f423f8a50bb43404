/*
 * Serializes SyncChangesResult as a sequence of to-device event strings followed by a sequence of
 * RoomKeyInfo records.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSyncChangesResult : FfiConverterRustBuffer<SyncChangesResult> {
    override fun read(buf: ByteBuffer): SyncChangesResult {
        // Order matters here: the string sequence must be consumed before the RoomKeyInfo
        // sequence, because that is the order write emits them in.
        return SyncChangesResult(
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceTypeRoomKeyInfo.read(buf),
        )
    }

    /**
     * The size is the sum of the two sequence sizes.
     */
    override fun allocationSize(value: SyncChangesResult) = (
            FfiConverterSequenceString.allocationSize(value.`toDeviceEvents`) +
            FfiConverterSequenceTypeRoomKeyInfo.allocationSize(value.`roomKeyInfos`)
    )

    override fun write(value: SyncChangesResult, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.`toDeviceEvents`, buf)
        FfiConverterSequenceTypeRoomKeyInfo.write(value.`roomKeyInfos`, buf)
    }
}
