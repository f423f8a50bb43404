/*
 * Encodes CrossSigningStatus as three booleans in the order hasMaster, hasSelfSigning,
 * hasUserSigning.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeCrossSigningStatus : FfiConverterRustBuffer<CrossSigningStatus> {
    override fun read(buf: ByteBuffer): CrossSigningStatus {
        // Position alone identifies each flag. Reordering these reads or the writes below would,
        // for example, assign hasMaster's value to hasSelfSigning.
        return CrossSigningStatus(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: CrossSigningStatus) = (
            FfiConverterBoolean.allocationSize(value.`hasMaster`) +
            FfiConverterBoolean.allocationSize(value.`hasSelfSigning`) +
            FfiConverterBoolean.allocationSize(value.`hasUserSigning`)
    )

    override fun write(value: CrossSigningStatus, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`hasMaster`, buf)
        FfiConverterBoolean.write(value.`hasSelfSigning`, buf)
        FfiConverterBoolean.write(value.`hasUserSigning`, buf)
    }
}
