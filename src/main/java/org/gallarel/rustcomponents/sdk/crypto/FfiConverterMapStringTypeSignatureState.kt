/*
 * Encodes a map from strings to SignatureState values as a 4-byte entry count, then each key
 * through FfiConverterString and its value through FfiConverterTypeSignatureState. allocationSize
 * sums the same parts that write emits, so a buffer sized by it holds the whole map.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import uniffi.matrix_sdk_crypto.FfiConverterTypeSignatureState
import uniffi.matrix_sdk_crypto.SignatureState

public object FfiConverterMapStringTypeSignatureState : FfiConverterRustBuffer<Map<kotlin.String, SignatureState>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, SignatureState> {
        val len = buf.getInt()
        return buildMap<kotlin.String, SignatureState>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeSignatureState.read(buf)
                // Assigning by key keeps only the last value for a repeated key, which leaves
                // fewer entries than len.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<kotlin.String, SignatureState>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeSignatureState.allocationSize(v)
        }.sum()
        // An empty map still takes the 4-byte count.
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<kotlin.String, SignatureState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The parens on `(k, v)` here ensure we're calling the right method,
        // which is important for compatibility with older android devices.
        // Ref https://blog.danlew.net/2017/03/16/kotlin-puzzler-whose-line-is-it-anyways/
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeSignatureState.write(v, buf)
        }
    }
}
