/*
 * Describes to JNA the table of function pointers through which Rust calls a Kotlin HttpClient.
 * The structure's native layout follows FieldOrder, so the field order has to match the table the
 * native side reads.
 */
package uniffi.livekit_net

import com.sun.jna.Callback
import com.sun.jna.Structure

internal interface UniffiCallbackInterfaceHttpClientMethod0 : Callback {
    /**
     * The request's parts arrive as serialized RustBuffers, and the Unit return means the response
     * goes back through uniffiFutureCallback instead.
     */
    fun callback(`uniffiHandle`: Long, `method`: RustBuffer.ByValue, `url`: RustBuffer.ByValue, `headers`: RustBuffer.ByValue, `body`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct)
}

/**
 * The table of functions Rust calls a Kotlin HttpClient through: free, clone, then request.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "request")
internal open class UniffiVTableCallbackInterfaceHttpClient(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `request`: UniffiCallbackInterfaceHttpClientMethod0? = null,
) : Structure() {
    /**
     * Same layout, marked Structure.ByValue so that JNA copies the fields themselves rather than a
     * pointer.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        `uniffiClone`: UniffiCallbackInterfaceClone? = null,
        `request`: UniffiCallbackInterfaceHttpClientMethod0? = null,
    ) : UniffiVTableCallbackInterfaceHttpClient(`uniffiFree`, `uniffiClone`, `request`), Structure.ByValue
}
