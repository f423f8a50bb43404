/*
 * Lays out, as a JNA structure, the function table native code uses to reach a Kotlin progress
 * listener; the FieldOrder fixes each pointer's slot, so it must match the native table.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * JNA turns an implementation of this interface into a native function pointer; progress and total
 * arrive as plain Ints.
 */
internal interface UniffiCallbackInterfaceProgressListenerMethod0 : Callback {
    fun callback(`uniffiHandle`: Long, `progress`: Int, `total`: Int, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * The table of functions Rust calls a Kotlin ProgressListener through: free, clone, then onProgress.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onProgress")
internal open class UniffiVTableCallbackInterfaceProgressListener(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `onProgress`: UniffiCallbackInterfaceProgressListenerMethod0? = null,
) : Structure() {
    /**
     * Marked ByValue so JNA passes the whole table rather than a pointer to it.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        `uniffiClone`: UniffiCallbackInterfaceClone? = null,
        `onProgress`: UniffiCallbackInterfaceProgressListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceProgressListener(`uniffiFree`, `uniffiClone`, `onProgress`), Structure.ByValue
}
