/*
 * Declares one JNA Callback interface for each slot of the Rust side's callback vtables. Each has
 * a single method, so JNA can pass it over as a native function pointer. The interfaces differ
 * mostly in how a result goes back: nothing, a returned handle, an out-pointer, an IntByReference,
 * a RustBuffer, or a completion callback for the one asynchronous method.
 */
package io.livekit.uniffi

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.ptr.IntByReference

// The function types of the callback interfaces' vtable entries: each method gets the Kotlin
// object's handle, its lowered arguments, an out-pointer for the return value and the call status.

interface UniffiCallbackInterfaceFree : Callback {
    /**
     * Gets only the handle and returns nothing. It takes no call status, so it cannot report a
     * failure back.
     */
    fun callback(`handle`: Long)
}

interface UniffiCallbackInterfaceClone : Callback {
    /**
     * Given a handle, returns another handle as a Long. Like Free, it takes no call status.
     */
    fun callback(`handle`: Long): Long
}

/**
 * The shapes of Method0, Method1 and Method2 match IncomingDataStreamManagerDelegate's three
 * methods: the reader arrives as a Long, and the identity string arrives as a RustBuffer by value.
 */
interface UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `reader`: Long, `identity`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod1 : Callback {
    fun callback(`uniffiHandle`: Long, `reader`: Long, `identity`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod2 : Callback {
    fun callback(`uniffiHandle`: Long, `streamId`: RustBuffer.ByValue, `identity`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceLocalDataTrackManagerDelegateMethod0 : Callback {
    /**
     * The request and, in Method1, the packets arrive serialized in RustBuffers. This matches the
     * List<UByte> and List<UInt> parameters of LocalDataTrackManagerDelegate.
     */
    fun callback(`uniffiHandle`: Long, `request`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceLocalDataTrackManagerDelegateMethod1 : Callback {
    fun callback(`uniffiHandle`: Long, `packets`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceOutgoingDataStreamManagerDelegateMethod0 : Callback {
    /**
     * There is no out-return or call status here. The result goes back through
     * uniffiFutureCallback, called with uniffiCallbackData, and the dropped-callback struct is
     * filled in. This matches the suspend onPacketsAvailable.
     */
    fun callback(`uniffiHandle`: Long, `packets`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid, `uniffiCallbackData`: Long, `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `request`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod1 : Callback {
    /**
     * The track is passed as its Long handle, the same form FfiConverterTypeRemoteDataTrack lowers
     * it to.
     */
    fun callback(`uniffiHandle`: Long, `track`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod2 : Callback {
    fun callback(`uniffiHandle`: Long, `sid`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod0 : Callback {
    /**
     * The i32 result is written through the IntByReference. Method1 and Method2 instead fill in a
     * RustBuffer, and Method2 takes no argument besides the handle.
     */
    fun callback(`uniffiHandle`: Long, `identity`: RustBuffer.ByValue, `uniffiOutReturn`: IntByReference, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod1 : Callback {
    fun callback(`uniffiHandle`: Long, `identity`: RustBuffer.ByValue, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod2 : Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

/** Rust calls it when a polled future can make progress: the continuation's handle and 0 (ready) or 1 (wake). */
interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(`data`: Long, `pollResult`: Byte)
}
