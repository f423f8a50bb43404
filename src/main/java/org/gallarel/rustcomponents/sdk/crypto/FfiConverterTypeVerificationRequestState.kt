/*
 * Encodes VerificationRequestState as a 4-byte tag from 1 to 4; only Cancelled, tag 4, is followed
 * by a CancelInfo payload.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeVerificationRequestState : FfiConverterRustBuffer<VerificationRequestState> {
    override fun read(buf: ByteBuffer): VerificationRequestState {
        // Requested, Ready and Done return objects without reading past the tag, and unknown tags
        // throw.
        return when (buf.getInt()) {
            1 -> VerificationRequestState.Requested
            2 -> VerificationRequestState.Ready
            3 -> VerificationRequestState.Done
            4 -> VerificationRequestState.Cancelled(
                FfiConverterTypeCancelInfo.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Three of the states take exactly 4 bytes, while Cancelled takes 4 plus the size of its
     * CancelInfo.
     */
    override fun allocationSize(value: VerificationRequestState) = when (value) {
        is VerificationRequestState.Requested -> 4UL
        is VerificationRequestState.Ready -> 4UL
        is VerificationRequestState.Done -> 4UL
        is VerificationRequestState.Cancelled -> (
            4UL
            + FfiConverterTypeCancelInfo.allocationSize(value.`cancelInfo`)
        )
    }

    /**
     * Tag values must match read: writing Done as 3 is what makes read return Done.
     */
    override fun write(value: VerificationRequestState, buf: ByteBuffer) {
        when (value) {
            is VerificationRequestState.Requested -> {
                buf.putInt(1)
                Unit
            }
            is VerificationRequestState.Ready -> {
                buf.putInt(2)
                Unit
            }
            is VerificationRequestState.Done -> {
                buf.putInt(3)
                Unit
            }
            is VerificationRequestState.Cancelled -> {
                buf.putInt(4)
                FfiConverterTypeCancelInfo.write(value.`cancelInfo`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
