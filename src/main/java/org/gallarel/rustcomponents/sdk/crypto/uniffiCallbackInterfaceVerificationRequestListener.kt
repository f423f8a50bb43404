/*
 * Connects Rust to a Kotlin VerificationRequestListener so that Rust can report changes in
 * verification request state. Rust holds only a Long handle, and each callback resolves it through
 * FfiConverterTypeVerificationRequestListener.handleMap. onChange lifts the RustBuffer into a
 * VerificationRequestState, calls the listener and reports any Exception as status code 2 with its
 * description. uniffiFree removes the handle and uniffiClone returns a handle from the map's
 * clone, and register passes the vtable to the library.
 */
package org.gallarel.rustcomponents.sdk.crypto

import app.util.ExceptionUtils
import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceVerificationRequestListener {
    internal object onChange : UniffiCallbackInterfaceVerificationRequestListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `state`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeVerificationRequestListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onChange(
                    FfiConverterTypeVerificationRequestState.lift(`state`),
                )
            }
            // There is nothing to write back: the listener's result is Unit and uniffiOutReturn
            // stays untouched.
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
            FfiConverterTypeVerificationRequestListener.handleMap.remove(handle)
        }
    }
    
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeVerificationRequestListener.handleMap.clone(handle)
        }
    }
    
    /**
     * The arguments are positional, so swapping them would put a callback in the wrong slot of the
     * struct that Rust calls through.
     */
    internal var vtable = UniffiVTableCallbackInterfaceVerificationRequestListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_verificationrequestlistener(vtable)
    }
}
