/*
 * Bridges Rust calls to a Kotlin progress listener. Rust refers to the listener only by a Long
 * handle, which each callback resolves through FfiConverterTypeProgressListener.handleMap.
 * onProgress lifts the two ints and invokes the listener, while uniffiFree and uniffiClone remove
 * or duplicate handle entries, so Rust controls how long the listener stays in the map. register
 * must run before Rust can call any of them, since it passes in the vtable that holds all three.
 */
package org.gallarel.rustcomponents.sdk.crypto

import app.util.ExceptionUtils
import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceProgressListener {
    internal object onProgress : UniffiCallbackInterfaceProgressListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `progress`: Int,
            `total`: Int,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // This lookup runs outside the try below, so an exception it raises is not reported
            // through uniffiCallStatus.
            val uniffiObj = FfiConverterTypeProgressListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onProgress(
                    FfiConverterInt.lift(`progress`),
                    FfiConverterInt.lift(`total`),
                )
            }
            // The listener returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error
                val description = try {
                    ExceptionUtils.describe(e)
                } catch (t: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(description)
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeProgressListener.handleMap.remove(handle)
        }
    }
    
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeProgressListener.handleMap.clone(handle)
        }
    }
    
    internal var vtable = UniffiVTableCallbackInterfaceProgressListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onProgress,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_progresslistener(vtable)
    }
}
