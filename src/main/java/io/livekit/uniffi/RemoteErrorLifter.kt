/*
 * Turns an error buffer from Rust into a ui.ErrorResult through FfiConverterTypeErrorCallback.
 */
package io.livekit.uniffi

object RemoteErrorLifter : ErrorLifter<ui.ErrorResult> {
    override fun liftError(error_buf: RustBuffer.ByValue): ui.ErrorResult = FfiConverterTypeErrorCallback.lift(error_buf)
}
