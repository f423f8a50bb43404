package io.livekit.uniffi

class RemoteErrorLifter : ErrorLifter<ui.ErrorResult> {
    /**
     * Lifts the Rust error buffer into a ui.ErrorResult.
     */
    override fun liftError(error_buf: RustBuffer.ByValue): ui.ErrorResult = FfiConverterTypeErrorCallback.lift(error_buf)
}
