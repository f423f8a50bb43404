// Stand-in for the native side of the Rust library `matrix_sdk_crypto_ffi` (the Olm/Megolm crypto
// machine, libmatrix_sdk_crypto_ffi.so), which no build here provides. UniffiLib falls back to it
// when JNA cannot load the library. It does only what needs no Rust: RustBuffers are allocated and
// freed with malloc/free, handles are cloned and freed as opaque numbers, vtable registration is
// accepted. Every verification call completes with an unexpected-error status saying the crypto
// library is not available (InternalException on the Kotlin side); nothing answers with a result.
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Native
import com.sun.jna.Pointer

internal object UniffiLibStandIn : UniffiLib {
    private const val UNAVAILABLE =
        "End-to-end encryption is not available: the native matrix_sdk_crypto_ffi library is not installed"

    private fun unavailable(status: UniffiRustCallStatus) {
        val bytes = UNAVAILABLE.toByteArray(Charsets.UTF_8)
        val buf = allocate(bytes.size.toLong())
        buf.data!!.write(0, bytes, 0, bytes.size)
        status.code = UNIFFI_CALL_UNEXPECTED_ERROR
        status.error_buf = buf
    }

    private fun allocate(size: Long): RustBuffer.ByValue {
        val buf = RustBuffer.ByValue()
        buf.data = Pointer(Native.malloc(maxOf(size, 1L)))
        buf.capacity = size
        buf.len = size
        return buf
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_clone_qrcode(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long = handle

    override fun uniffi_matrix_sdk_crypto_ffi_fn_clone_sas(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long = handle

    override fun uniffi_matrix_sdk_crypto_ffi_fn_clone_verificationrequest(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long = handle

    override fun uniffi_matrix_sdk_crypto_ffi_fn_free_qrcode(handle: Long, uniffi_out_err: UniffiRustCallStatus) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_free_sas(handle: Long, uniffi_out_err: UniffiRustCallStatus) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_free_verificationrequest(handle: Long, uniffi_out_err: UniffiRustCallStatus) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_cancel(ptr: Long, cancelCode: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(cancelCode, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_cancel_info(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_confirm(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_flow_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_generate_qr_code(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_has_been_scanned(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_is_cancelled(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_is_done(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_other_device_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_other_user_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_reciprocated(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_room_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_set_changes_listener(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus) {
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_state(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_we_started(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_accept(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_cancel(ptr: Long, cancelCode: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(cancelCode, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_confirm(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_flow_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_get_decimals(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_get_emoji_indices(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_is_done(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_other_device_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_other_user_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_room_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_set_changes_listener(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus) {
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_state(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_we_started(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_accept(ptr: Long, methods: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(methods, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_cancel(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_cancel_info(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_flow_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_cancelled(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_done(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_passive(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_ready(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_other_device_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_other_user_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_our_supported_methods(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_room_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_scan_qr_code(ptr: Long, data: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(data, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_set_changes_listener(ptr: Long, listener: Long, uniffi_out_err: UniffiRustCallStatus) {
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_start_qr_verification(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_start_sas_verification(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_state(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_their_supported_methods(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_we_started(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_progresslistener(vtable: UniffiVTableCallbackInterfaceProgressListener) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_qrcodelistener(vtable: UniffiVTableCallbackInterfaceQrCodeListener) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_saslistener(vtable: UniffiVTableCallbackInterfaceSasListener) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_verificationrequestlistener(vtable: UniffiVTableCallbackInterfaceVerificationRequestListener) {}

    override fun ffi_matrix_sdk_crypto_ffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue = allocate(size)

    override fun ffi_matrix_sdk_crypto_ffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }
}
