package io.livekit.uniffi

import com.sun.jna.Callback
import com.sun.jna.Structure

/**
 * Rust calls it when it no longer wants the result of an async callback method.
 */
interface UniffiForeignFutureDroppedCallback : Callback {
    fun callback(`handle`: Long)
}

/**
 * Filled in by an async callback method: the handle of its job and the function that drops it.
 */
@Structure.FieldOrder("handle", "free")
open class UniffiForeignFutureDroppedCallbackStruct(
    @JvmField var `handle`: Long = 0.toLong(),
    @JvmField var `free`: UniffiForeignFutureDroppedCallback? = null,
) : Structure() {
    class UniffiByValue(
        `handle`: Long = 0.toLong(),
        `free`: UniffiForeignFutureDroppedCallback? = null,
    ) : UniffiForeignFutureDroppedCallbackStruct(`handle`, `free`), Structure.ByValue

    fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        `handle` = other.`handle`
        `free` = other.`free`
    }
}

/**
 * The result of an async callback method returning nothing: the call status.
 */
@Structure.FieldOrder("callStatus")
open class UniffiForeignFutureResultVoid(
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureResultVoid(`callStatus`), Structure.ByValue

    fun uniffiSetValue(other: UniffiForeignFutureResultVoid) {
        `callStatus` = other.`callStatus`
    }
}

/**
 * Hands Rust the result of an async callback method returning nothing.
 */
interface UniffiForeignFutureCompleteVoid : Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultVoid.UniffiByValue)
}
