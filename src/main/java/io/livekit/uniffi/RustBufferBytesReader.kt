/*
 * On invoke, lifts the stored Rust buffer into a byte array with ByteArrayConverter and passes it
 * to the delegate's onBytes.
 */
package io.livekit.uniffi

import kotlin.Unit

/**
 * @suppress
 */
public class RustBufferBytesReader(
    private val `bufferConsumer`: RemoteDataTrackManagerDelegate,
    private val `buffer`: RustBuffer.ByValue,
): kotlin.Function0<kotlin.Unit> {
    override fun invoke(): Unit {
        val base = this.buffer
        val result = ByteArrayConverter.lift(base)
        return this.bufferConsumer.onBytes(
                result,
            )
    }
}
