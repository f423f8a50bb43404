/*
 * Declares the JNA layout of the function table native code calls a Kotlin SAS listener through;
 * the slot order fixed by FieldOrder must match the native side.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * The state comes as a serialized RustBuffer; results and errors go back through the out pointer
 * and the status.
 */
internal interface UniffiCallbackInterfaceSasListenerMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `state`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * The table of functions Rust calls a Kotlin SasListener through: free, clone, then onChange.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
internal open class UniffiVTableCallbackInterfaceSasListener(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `onChange`: UniffiCallbackInterfaceSasListenerMethod0? = null,
) : Structure() {
    /**
     * Lets JNA pass the table by value.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        `uniffiClone`: UniffiCallbackInterfaceClone? = null,
        `onChange`: UniffiCallbackInterfaceSasListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSasListener(`uniffiFree`, `uniffiClone`, `onChange`), Structure.ByValue
}
