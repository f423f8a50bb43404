/*
 * Describes to JNA the function table through which Rust drives a Kotlin WsConnection. It holds
 * one callback signature per suspend method and a structure of five function pointers laid out by
 * FieldOrder. Each call carries the object's handle and finishes later through a future callback,
 * not through a return value.
 */
package uniffi.livekit_net

import com.sun.jna.Callback
import com.sun.jna.Structure

internal interface UniffiCallbackInterfaceWsConnectionMethod0 : Callback {
    /**
     * send gets the frame as a RustBuffer and completes through the void callback, because
     * WsConnection.send returns nothing.
     */
    fun callback(`uniffiHandle`: Long, `frame`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid, `uniffiCallbackData`: Long, `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct)
}

internal interface UniffiCallbackInterfaceWsConnectionMethod1 : Callback {
    /**
     * recv needs only the handle, and its nullable ByteArray result comes back serialized through
     * the RustBuffer completion.
     */
    fun callback(`uniffiHandle`: Long, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct)
}

internal interface UniffiCallbackInterfaceWsConnectionMethod2 : Callback {
    /**
     * closeConnection needs only the handle and signals that it has finished through the void
     * callback.
     */
    fun callback(`uniffiHandle`: Long, `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid, `uniffiCallbackData`: Long, `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct)
}

/**
 * The table of functions Rust calls a Kotlin WsConnection through: free, clone, then send, recv, closeConnection.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "send", "recv", "closeConnection")
internal open class UniffiVTableCallbackInterfaceWsConnection(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `send`: UniffiCallbackInterfaceWsConnectionMethod0? = null,
    @JvmField internal var `recv`: UniffiCallbackInterfaceWsConnectionMethod1? = null,
    @JvmField internal var `closeConnection`: UniffiCallbackInterfaceWsConnectionMethod2? = null,
) : Structure() {
    /**
     * Same layout as a by-value structure.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        `uniffiClone`: UniffiCallbackInterfaceClone? = null,
        `send`: UniffiCallbackInterfaceWsConnectionMethod0? = null,
        `recv`: UniffiCallbackInterfaceWsConnectionMethod1? = null,
        `closeConnection`: UniffiCallbackInterfaceWsConnectionMethod2? = null,
    ) : UniffiVTableCallbackInterfaceWsConnection(`uniffiFree`, `uniffiClone`, `send`, `recv`, `closeConnection`), Structure.ByValue
}
