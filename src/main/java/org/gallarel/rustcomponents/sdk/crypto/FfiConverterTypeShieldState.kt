/*
 * Serializes ShieldState as its color, an optional ShieldStateCode and an optional message, in
 * that order, using the ShieldStateCode converter imported from the common module.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import uniffi.matrix_sdk_common.FfiConverterTypeShieldStateCode
import uniffi.matrix_sdk_common.ShieldStateCode

public object FfiConverterTypeShieldState : FfiConverterRustBuffer<ShieldState> {
    override fun read(buf: ByteBuffer): ShieldState {
        // The code and message go through optional converters and may be null, but the field order
        // stays the same either way.
        return ShieldState(
            FfiConverterTypeShieldColor.read(buf),
            FfiConverterOptionalTypeShieldStateCode.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The color's size comes from ShieldColor's converter, and the optional fields add whatever
     * their own converters report.
     */
    override fun allocationSize(value: ShieldState) = (
            FfiConverterTypeShieldColor.allocationSize(value.`color`) +
            FfiConverterOptionalTypeShieldStateCode.allocationSize(value.`code`) +
            FfiConverterOptionalString.allocationSize(value.`message`)
    )

    override fun write(value: ShieldState, buf: ByteBuffer) {
        FfiConverterTypeShieldColor.write(value.`color`, buf)
        FfiConverterOptionalTypeShieldStateCode.write(value.`code`, buf)
        FfiConverterOptionalString.write(value.`message`, buf)
    }
}
