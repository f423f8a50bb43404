/*
 * Lifts a Rust error buffer into a RemoteError through RemoteErrorLifter.
 */
package io.livekit.uniffi

/**
 * @suppress
 */
public class RustErrorBufferLifter : ErrorLifter<RemoteError> {
    override fun liftError(errorBuf: RustBuffer.ByValue): RemoteError {
        return FfiConverterHelper.lift<RemoteError>(RemoteErrorLifter, errorBuf)
    }
}
