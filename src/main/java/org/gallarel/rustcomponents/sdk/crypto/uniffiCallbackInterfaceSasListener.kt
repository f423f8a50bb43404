/*
 * Routes SAS state changes from Rust to the Kotlin SasListener stored under a Long handle in
 * FfiConverterTypeSasListener.handleMap. onChange lifts the RustBuffer into a SasState and calls
 * the listener. An Exception sets status code 2 and puts the lowered description in error_buf,
 * while throwables that are not Exceptions are not caught. uniffiFree and uniffiClone let Rust
 * release or copy its handle, and register installs the vtable.
 */
package org.gallarel.rustcomponents.sdk.crypto

import app.util.ExceptionUtils
import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSasListener {
    internal object onChange : UniffiCallbackInterfaceSasListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `state`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSasListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onChange(
                    FfiConverterTypeSasState.lift(`state`),
                )
            }
            val writeReturn = { _: Unit -> Unit }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error
                val description = try {
                    // If describing the exception itself throws, an empty description is still
                    // sent, so that failure does not escape to Rust.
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
            FfiConverterTypeSasListener.handleMap.remove(handle)
        }
    }
    
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSasListener.handleMap.clone(handle)
        }
    }
    
    /**
     * It is held as a field of the singleton, so the structure that register passes to the library
     * stays reachable afterwards.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSasListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_saslistener(vtable)
    }
}
