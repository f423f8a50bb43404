/*
 * Encodes QrCodeState as a 4-byte tag from 1 through 6. Only Cancelled carries data, a CancelInfo
 * that follows the tag.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeQrCodeState : FfiConverterRustBuffer<QrCodeState> {
    override fun read(buf: ByteBuffer): QrCodeState {
        // Tags 1 through 5 return the matching singleton state and read nothing more. Tag 6 reads
        // a nested CancelInfo, and any other tag throws.
        return when (buf.getInt()) {
            1 -> QrCodeState.Started
            2 -> QrCodeState.Scanned
            3 -> QrCodeState.Confirmed
            4 -> QrCodeState.Reciprocated
            5 -> QrCodeState.Done
            6 -> QrCodeState.Cancelled(
                FfiConverterTypeCancelInfo.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * States without data need just the 4-byte tag. Cancelled costs 4 plus the sizes of its
     * reason, cancelCode and cancelledByUs.
     */
    override fun allocationSize(value: QrCodeState) = when (value) {
        is QrCodeState.Started -> 4UL
        is QrCodeState.Scanned -> 4UL
        is QrCodeState.Confirmed -> 4UL
        is QrCodeState.Reciprocated -> 4UL
        is QrCodeState.Done -> 4UL
        is QrCodeState.Cancelled -> (
            4UL
            + FfiConverterTypeCancelInfo.allocationSize(value.`cancelInfo`)
        )
    }

    override fun write(value: QrCodeState, buf: ByteBuffer) {
        when (value) {
            is QrCodeState.Started -> {
                buf.putInt(1)
                Unit
            }
            is QrCodeState.Scanned -> {
                buf.putInt(2)
                Unit
            }
            is QrCodeState.Confirmed -> {
                buf.putInt(3)
                Unit
            }
            is QrCodeState.Reciprocated -> {
                buf.putInt(4)
                Unit
            }
            is QrCodeState.Done -> {
                buf.putInt(5)
                Unit
            }
            is QrCodeState.Cancelled -> {
                // Tag 6 is followed by the CancelInfo, matching case 6 in read.
                buf.putInt(6)
                FfiConverterTypeCancelInfo.write(value.`cancelInfo`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
