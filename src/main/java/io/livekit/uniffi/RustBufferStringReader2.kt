package io.livekit.uniffi

import ui.RemoteParticipantRegistryDelegate

class RustBufferStringReader2(delegate: RemoteParticipantRegistryDelegate, val value: RustBuffer.ByValue): () -> String{
    override fun invoke(): String {
        try {
            // Convert to array
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)

            // convert to string
            String(byteArr, Charsets.UTF_8)
        } finally {
            // Freed in finally so the native buffer is released even when the copy or decoding
            // throws.
            RustBuffer.Companion.free(value)
        }
        // The decoded string is discarded; this reader never returns a value
        throw NullPointerException()
    }
}
