/*
 * On invoke, decodes the stored Rust buffer as UTF-8 text and passes the resulting string to the
 * delegate's onString.
 */
package io.livekit.uniffi

import kotlin.Unit

/**
 * @suppress
 */
public class RustBufferStringReader(
    private val `stringConsumer`: RemoteDataTrackManagerDelegate,
    private val `buffer`: RustBuffer.ByValue,
): kotlin.Function0<kotlin.Unit> {
    override fun invoke(): Unit {
        val base = this.buffer
        // Decode the buffer as UTF-8 and always free it afterwards
        val result = try {
            val byteArr = ByteArray(base.len.toInt())
            base.asByteBuffer()!!.get(byteArr)
            String(byteArr, Charsets.UTF_8)
        } finally {
            // Because the free sits in finally, onString receives only the decoded copy, never the
            // native memory.
            RustBuffer.free(base)
        }
        return this.stringConsumer.onString(
                result,
            )
    }
}
