/*
 * Encodes the SasState sealed type as a 4-byte tag from 1 to 6, followed by any payload that
 * variant carries. read switches on the tag, while allocationSize and write switch on the variant.
 * Only KeysExchanged and Cancelled carry data, so every other state takes exactly 4 bytes. All
 * three methods must use the same tag numbering.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSasState : FfiConverterRustBuffer<SasState> {
    override fun read(buf: ByteBuffer): SasState {
        // Unknown tags, including 0, fall to the else branch and throw rather than returning a
        // default state.
        return when (buf.getInt()) {
            1 -> SasState.Started
            2 -> SasState.Accepted
            // The payload order is emojis, an optional sequence, then decimals, matching write.
            3 -> SasState.KeysExchanged(
                FfiConverterOptionalSequenceInt.read(buf),
                FfiConverterSequenceInt.read(buf),
            )
            4 -> SasState.Confirmed
            5 -> SasState.Done
            6 -> SasState.Cancelled(
                FfiConverterTypeCancelInfo.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, KeysExchanged takes 4 bytes for the tag plus the sizes of both sequences, while
     * Started takes only the 4-byte tag.
     */
    override fun allocationSize(value: SasState) = when (value) {
        is SasState.Started -> 4UL
        is SasState.Accepted -> 4UL
        is SasState.KeysExchanged -> (
            4UL
            + FfiConverterOptionalSequenceInt.allocationSize(value.`emojis`)
            + FfiConverterSequenceInt.allocationSize(value.`decimals`)
        )
        is SasState.Confirmed -> 4UL
        is SasState.Done -> 4UL
        is SasState.Cancelled -> (
            4UL
            + FfiConverterTypeCancelInfo.allocationSize(value.`cancelInfo`)
        )
    }

    override fun write(value: SasState, buf: ByteBuffer) {
        when (value) {
            is SasState.Started -> {
                buf.putInt(1)
                Unit
            }
            is SasState.Accepted -> {
                buf.putInt(2)
                Unit
            }
            is SasState.KeysExchanged -> {
                buf.putInt(3)
                FfiConverterOptionalSequenceInt.write(value.`emojis`, buf)
                FfiConverterSequenceInt.write(value.`decimals`, buf)
                Unit
            }
            is SasState.Confirmed -> {
                buf.putInt(4)
                Unit
            }
            is SasState.Done -> {
                buf.putInt(5)
                Unit
            }
            is SasState.Cancelled -> {
                buf.putInt(6)
                FfiConverterTypeCancelInfo.write(value.`cancelInfo`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
