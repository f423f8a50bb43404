/*
 * Lays out, as a JNA structure, the function table native code uses to reach a Kotlin QR code
 * listener; its three slots sit in FieldOrder order, which must match the native table.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * The changed state arrives serialized in a RustBuffer, not as a Kotlin object.
 */
internal interface UniffiCallbackInterfaceQrCodeListenerMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `state`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * The table of functions Rust calls a Kotlin QrCodeListener through: free, clone, then onChange.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
internal open class UniffiVTableCallbackInterfaceQrCodeListener(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `onChange`: UniffiCallbackInterfaceQrCodeListenerMethod0? = null,
) : Structure() {
    /**
     * The ByValue form of the table, for passing it by value.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        `uniffiClone`: UniffiCallbackInterfaceClone? = null,
        `onChange`: UniffiCallbackInterfaceQrCodeListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceQrCodeListener(`uniffiFree`, `uniffiClone`, `onChange`), Structure.ByValue
}
