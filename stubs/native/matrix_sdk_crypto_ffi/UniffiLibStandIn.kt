// Stand-in for the native side of the Rust library `matrix_sdk_crypto_ffi` (the Olm/Megolm crypto
// machine, libmatrix_sdk_crypto_ffi.so), which no build here provides. UniffiLib falls back to it
// when JNA cannot load the library. It does only what needs no Rust: RustBuffers are allocated and
// freed with malloc/free, handles are cloned and freed as opaque numbers, vtable registration is
// accepted. The crypto machine calls the app makes (OlmMachine's constructor, outgoingRequests,
// markRequestAsSent, updateTrackedUsers, getMissingSessions, shareRoomKey, encrypt,
// receiveSyncChanges, decryptRoomEvent, backupRoomKeys, userId, deviceId) go to a PlainMachine,
// which encrypts nothing.
// Every other call completes with an unexpected-error status saying the crypto library is not
// available (InternalException on the Kotlin side).
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Native
import com.sun.jna.Pointer
import uniffi.matrix_sdk_crypto.RustBuffer as RustBufferCollectStrategy
import uniffi.matrix_sdk_crypto.RustBuffer as RustBufferDecryptionSettings
import uniffi.matrix_sdk_crypto.RustBuffer as RustBufferLocalTrust

internal object UniffiLibStandIn : UniffiLib {
    private const val UNAVAILABLE =
        "End-to-end encryption is not available: the native matrix_sdk_crypto_ffi library is not installed"

    // The crypto machines (PlainMachine) by handle.
    private val machines = java.util.concurrent.ConcurrentHashMap<Long, PlainMachine>()
    /**
     * Handles here are counters starting at 1, not native object addresses, so 0 never names a
     * machine.
     */
    private val nextMachine = java.util.concurrent.atomic.AtomicLong()

    // A machine call that failed: an unexpected error with the failure's message.
    private fun failed(status: UniffiRustCallStatus, error: Throwable): RustBuffer.ByValue {
        // Failures other than a decryption error, such as malformed event JSON or an unknown
        // handle, come back as an unexpected error carrying the exception's text, with an empty
        // buffer as the result.
        val bytes = error.toString().toByteArray(Charsets.UTF_8)
        status.code = UNIFFI_CALL_UNEXPECTED_ERROR
        status.error_buf = allocate(bytes.size.toLong()).also { it.data!!.write(0, bytes, 0, bytes.size) }
        return RustBuffer.ByValue()
    }

    /**
     * The native library would carry out each call that comes here; this only sets the
     * unexpected-error status, and the value the call returns is a placeholder, an empty buffer or
     * 0.
     */
    private fun unavailable(status: UniffiRustCallStatus) {
        val bytes = UNAVAILABLE.toByteArray(Charsets.UTF_8)
        val buf = allocate(bytes.size.toLong())
        buf.data!!.write(0, bytes, 0, bytes.size)
        status.code = UNIFFI_CALL_UNEXPECTED_ERROR
        status.error_buf = buf
    }

    // Frees a buffer of another crate's binding (allocated with malloc like this one's).
    private fun release(data: Pointer?) {
        data?.let { Native.free(Pointer.nativeValue(it)) }
    }

    private fun allocate(size: Long): RustBuffer.ByValue {
        val buf = RustBuffer.ByValue()
        buf.data = Pointer(Native.malloc(maxOf(size, 1L)))
        buf.capacity = size
        buf.len = size
        return buf
    }

    /**
     * Unlike the native library, no reference count is kept: a clone gives back the same number,
     * and the frees of QR codes, SAS, verification requests, backup keys and dehydrated devices do
     * nothing.
     */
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

    override fun uniffi_matrix_sdk_crypto_ffi_fn_clone_backuprecoverykey(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long = handle

    override fun uniffi_matrix_sdk_crypto_ffi_fn_free_backuprecoverykey(handle: Long, uniffi_out_err: UniffiRustCallStatus) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_clone_backupkeys(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long = handle

    override fun uniffi_matrix_sdk_crypto_ffi_fn_free_backupkeys(handle: Long, uniffi_out_err: UniffiRustCallStatus) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_backupkeys_recovery_key(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long {
        unavailable(uniffi_out_err)
        return 0L
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_backupkeys_backup_version(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevices(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long = handle

    override fun uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevices(handle: Long, uniffi_out_err: UniffiRustCallStatus) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_clone_olmmachine(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long = handle

    /**
     * The machine leaves the map at the first free, whatever clones were made; the native object
     * lives until its last reference is freed.
     */
    override fun uniffi_matrix_sdk_crypto_ffi_fn_free_olmmachine(handle: Long, uniffi_out_err: UniffiRustCallStatus) {
        machines.remove(handle)
    }

    /**
     * The store path and passphrase are freed unread, so nothing is opened or written, whereas the
     * native constructor opens its store at that path.
     */
    override fun uniffi_matrix_sdk_crypto_ffi_fn_constructor_olmmachine_new(userId: RustBuffer.ByValue, deviceId: RustBuffer.ByValue, path: RustBuffer.ByValue, passphrase: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        val machine = PlainMachine(FfiConverterString.lift(userId), FfiConverterString.lift(deviceId))
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(path, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(passphrase, uniffi_out_err)
        return nextMachine.incrementAndGet().also { machines[it] = machine }
    }

    /**
     * The native call answers whether a backup is enabled; here it reports the unavailable error
     * instead of answering false.
     */
    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_enabled(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_room_keys(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        // The result is always None, where the native machine gives a backup request while a
        // backup is enabled and room keys wait to be backed up.
        return FfiConverterOptionalTypeRequest.lower(null)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_bootstrap_cross_signing(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_create_encrypted_to_device_request(ptr: Long, userId: RustBuffer.ByValue, deviceId: RustBuffer.ByValue, eventType: RustBuffer.ByValue, content: RustBuffer.ByValue, shareStrategy: RustBufferCollectStrategy.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(deviceId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(eventType, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(content, uniffi_out_err)
        release(shareStrategy.data)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_cross_signing_status(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    /**
     * The room id, the verification and strict-shield flags and the decryption settings have no
     * effect here; the result depends only on the event and the room keys kept for the sender's
     * device.
     */
    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_decrypt_room_event(ptr: Long, event: RustBuffer.ByValue, roomId: RustBuffer.ByValue, handleVerificationEvents: Byte, strictShields: Byte, decryptionSettings: RustBufferDecryptionSettings.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        release(decryptionSettings.data)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(roomId, uniffi_out_err)
        // An unknown handle throws in getValue and goes back through failed, like any other error
        // that is not a DecryptionException.
        val clear = runCatching { machines.getValue(ptr).decryptRoomEvent(FfiConverterString.lift(event)) }.getOrElse {
            if (it !is DecryptionException) return failed(uniffi_out_err, it)
            // A decryption error goes back as the declared error (DecryptionException on the Kotlin side).
            uniffi_out_err.code = UNIFFI_CALL_ERROR
            uniffi_out_err.error_buf = FfiConverterTypeDecryptionError.lower(it)
            return RustBuffer.ByValue()
        }
        return FfiConverterTypeDecryptedEvent.lower(clear)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_dehydrated_devices(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Long {
        unavailable(uniffi_out_err)
        return 0L
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_device_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        return FfiConverterString.lower(machines.getValue(ptr).deviceId)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_disable_backup(ptr: Long, uniffi_out_err: UniffiRustCallStatus) {
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_discard_room_key(ptr: Long, roomId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(roomId, uniffi_out_err)
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_enable_backup_v1(ptr: Long, key: RustBuffer.ByValue, version: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(key, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(version, uniffi_out_err)
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_encrypt(ptr: Long, roomId: RustBuffer.ByValue, eventType: RustBuffer.ByValue, content: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        // Returns the event content in the clear with marker fields, not the encrypted content the
        // native machine gives; the room's session id is made on the spot if no room key was
        // shared first.
        return FfiConverterString.lower(machines.getValue(ptr).encrypt(FfiConverterString.lift(roomId), FfiConverterString.lift(eventType), FfiConverterString.lift(content)))
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_cross_signing_keys(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_room_keys(ptr: Long, passphrase: RustBuffer.ByValue, rounds: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(passphrase, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_secrets_bundle(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_backup_keys(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_device(ptr: Long, userId: RustBuffer.ByValue, deviceId: RustBuffer.ByValue, timeout: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(deviceId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_identity(ptr: Long, userId: RustBuffer.ByValue, timeout: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_missing_sessions(ptr: Long, users: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        return FfiConverterOptionalTypeRequest.lower(machines.getValue(ptr).getMissingSessions(FfiConverterSequenceString.lift(users)))
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_only_allow_trusted_devices(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_only_allow_trusted_devices(ptr: Long, onlyAllowTrustedDevices: Byte, uniffi_out_err: UniffiRustCallStatus) {
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_room_settings(ptr: Long, roomId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(roomId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_user_devices(ptr: Long, userId: RustBuffer.ByValue, timeout: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification(ptr: Long, userId: RustBuffer.ByValue, flowId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(flowId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_request(ptr: Long, userId: RustBuffer.ByValue, flowId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(flowId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_requests(ptr: Long, userId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_identity_keys(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_cross_signing_keys(ptr: Long, export: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(export, uniffi_out_err)
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_decrypted_room_keys(ptr: Long, keys: RustBuffer.ByValue, progressListener: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(keys, uniffi_out_err)
        // The progress listener is never called here, so its callback handle is dropped from the
        // map straight away.
        FfiConverterTypeProgressListener.handleMap.remove(progressListener)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys(ptr: Long, keys: RustBuffer.ByValue, passphrase: RustBuffer.ByValue, progressListener: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(keys, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(passphrase, uniffi_out_err)
        FfiConverterTypeProgressListener.handleMap.remove(progressListener)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys_from_backup(ptr: Long, keys: RustBuffer.ByValue, backupVersion: RustBuffer.ByValue, progressListener: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(keys, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(backupVersion, uniffi_out_err)
        FfiConverterTypeProgressListener.handleMap.remove(progressListener)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_identity_verified(ptr: Long, userId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_user_tracked(ptr: Long, userId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_mark_request_as_sent(ptr: Long, requestId: RustBuffer.ByValue, requestType: RustBuffer.ByValue, responseBody: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        // The request type is ignored: the request is found by its id alone, an unknown id changes
        // nothing, and a response that is not JSON is read as an empty object.
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(requestType, uniffi_out_err)
        machines.getValue(ptr).markRequestAsSent(FfiConverterString.lift(requestId), FfiConverterString.lift(responseBody))
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_outgoing_requests(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        // Gives at most one keys upload and one keys query, never the to-device, signature or
        // backup requests the native machine can also give.
        return FfiConverterSequenceTypeRequest.lower(machines.getValue(ptr).outgoingRequests())
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_query_missing_secrets_from_other_sessions(ptr: Long, uniffi_out_err: UniffiRustCallStatus): Byte {
        unavailable(uniffi_out_err)
        return 0
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_sync_changes(ptr: Long, events: RustBuffer.ByValue, deviceChanges: RustBuffer.ByValue, keyCounts: RustBuffer.ByValue, unusedFallbackKeys: RustBuffer.ByValue, nextBatchToken: RustBuffer.ByValue, decryptionSettings: RustBufferDecryptionSettings.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        // Device lists, one-time key counts, fallback keys and the batch token are freed unread,
        // though the native machine uses them; here the to-device events come back unchanged and
        // only their plaintext room keys are kept.
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(deviceChanges, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(keyCounts, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(unusedFallbackKeys, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(nextBatchToken, uniffi_out_err)
        release(decryptionSettings.data)
        val result = runCatching { machines.getValue(ptr).receiveSyncChanges(FfiConverterString.lift(events)) }
            .getOrElse { return failed(uniffi_out_err, it) }
        return FfiConverterTypeSyncChangesResult.lower(result)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_unencrypted_verification_event(ptr: Long, event: RustBuffer.ByValue, roomId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(event, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(roomId, uniffi_out_err)
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_verification_event(ptr: Long, event: RustBuffer.ByValue, roomId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(event, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(roomId, uniffi_out_err)
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_room_key(ptr: Long, event: RustBuffer.ByValue, roomId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(event, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(roomId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_self_verification(ptr: Long, methods: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(methods, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification(ptr: Long, userId: RustBuffer.ByValue, roomId: RustBuffer.ByValue, eventId: RustBuffer.ByValue, methods: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(roomId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(eventId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(methods, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification_with_device(ptr: Long, userId: RustBuffer.ByValue, deviceId: RustBuffer.ByValue, methods: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(deviceId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(methods, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_room_key_counts(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_save_recovery_key(ptr: Long, key: RustBuffer.ByValue, version: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(key, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(version, uniffi_out_err)
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_local_trust(ptr: Long, userId: RustBuffer.ByValue, deviceId: RustBuffer.ByValue, trustState: RustBufferLocalTrust.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(deviceId, uniffi_out_err)
        release(trustState.data)
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_algorithm(ptr: Long, roomId: RustBuffer.ByValue, algorithm: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(roomId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(algorithm, uniffi_out_err)
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_only_allow_trusted_devices(ptr: Long, roomId: RustBuffer.ByValue, onlyAllowTrustedDevices: Byte, uniffi_out_err: UniffiRustCallStatus) {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(roomId, uniffi_out_err)
        unavailable(uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_share_room_key(ptr: Long, roomId: RustBuffer.ByValue, users: RustBuffer.ByValue, settings: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        // The encryption settings are ignored; at most one to-device request results, and each
        // target device gets the room's key only once per session.
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(settings, uniffi_out_err)
        return FfiConverterSequenceTypeRequest.lower(machines.getValue(ptr).shareRoomKey(FfiConverterString.lift(roomId), FfiConverterSequenceString.lift(users)))
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_sign(ptr: Long, message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(message, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_start_sas_with_device(ptr: Long, userId: RustBuffer.ByValue, deviceId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(deviceId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_update_tracked_users(ptr: Long, users: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        machines.getValue(ptr).updateTrackedUsers(FfiConverterSequenceString.lift(users))
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_user_id(ptr: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        return FfiConverterString.lower(machines.getValue(ptr).userId)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verification_request_content(ptr: Long, userId: RustBuffer.ByValue, methods: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(methods, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_backup(ptr: Long, backupInfo: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(backupInfo, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_device(ptr: Long, userId: RustBuffer.ByValue, deviceId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(deviceId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_identity(ptr: Long, userId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(userId, uniffi_out_err)
        unavailable(uniffi_out_err)
        return RustBuffer.ByValue()
    }

    /**
     * Registration is accepted and the vtable dropped, so no listener callback is ever made,
     * unlike the native library, which keeps the vtable to call into Kotlin.
     */
    override fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_progresslistener(vtable: UniffiVTableCallbackInterfaceProgressListener) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_qrcodelistener(vtable: UniffiVTableCallbackInterfaceQrCodeListener) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_saslistener(vtable: UniffiVTableCallbackInterfaceSasListener) {}

    override fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_verificationrequestlistener(vtable: UniffiVTableCallbackInterfaceVerificationRequestListener) {}

    override fun ffi_matrix_sdk_crypto_ffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue = allocate(size)

    override fun ffi_matrix_sdk_crypto_ffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }
}
