package io.livekit.uniffi

/**
 * A failure inside the binding itself or an unexpected error (panic) on the Rust side.
 * The two-argument form is how the decompiled call sites construct it: the second argument is
 * the default-arguments mask of the compiled constructor and carries no meaning.
 */
class InternalException(message: String) : kotlin.Exception(message) {
    constructor(message: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(message)
}
