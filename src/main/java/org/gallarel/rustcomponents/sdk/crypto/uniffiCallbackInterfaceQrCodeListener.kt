/*
 * Lets Rust deliver QR code state changes to a Kotlin QrCodeListener, which is identified by a
 * Long handle in FfiConverterTypeQrCodeListener.handleMap. onChange lifts the state from the
 * RustBuffer into a QrCodeState before calling the listener. Any Exception becomes status code 2
 * with a lowered description, and a string is still sent if describe itself throws. The free and
 * clone callbacks drop or duplicate the handle, and register hands the vtable of all three to the
 * library.
 */
package org.gallarel.rustcomponents.sdk.crypto

import app.util.ExceptionUtils
import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceQrCodeListener {
    internal object onChange : UniffiCallbackInterfaceQrCodeListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `state`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeQrCodeListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onChange(
                    FfiConverterTypeQrCodeState.lift(`state`),
                )
            }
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
            FfiConverterTypeQrCodeListener.handleMap.remove(handle)
        }
    }
    
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeQrCodeListener.handleMap.clone(handle)
        }
    }
    
    /**
     * The arguments are positional, so their order decides which slot of the native struct each
     * callback fills.
     */
    internal var vtable = UniffiVTableCallbackInterfaceQrCodeListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_qrcodelistener(vtable)
    }
}
