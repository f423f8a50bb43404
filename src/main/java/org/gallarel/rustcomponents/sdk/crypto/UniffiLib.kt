/*
 * Binds through JNA the C functions exported by the Rust library and loads them once into the
 * UniffiLib companion, which every wrapper calls. Object handles travel as Long, Booleans as Byte,
 * and strings and composite values as serialized RustBuffers. Each call ends with a
 * UniffiRustCallStatus that Rust fills in; callers read it through uniffiRustCall, as
 * RustBuffer.alloc does, and an exception type's ErrorHandler lifts an error buffer into a
 * variant. Loading registers the four listener vtables before it returns the library, and falls
 * back to UniffiLibStandIn when the library cannot link.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Library
import com.sun.jna.Native
import uniffi.matrix_sdk_crypto.RustBuffer as RustBufferCollectStrategy
import uniffi.matrix_sdk_crypto.RustBuffer as RustBufferDecryptionSettings
import uniffi.matrix_sdk_crypto.RustBuffer as RustBufferLocalTrust

/**
 * The scaffolding functions of the Rust library `matrix_sdk_crypto_ffi`
 * (libmatrix_sdk_crypto_ffi.so) that the verification objects call, bound through JNA. The
 * companion is the loaded library: callers write `UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_...`.
 */
internal interface UniffiLib : Library {
    /**
     * Each clone_ entry takes a handle and answers a further handle to the same Rust object. In
     * the UniFFI scheme every handle, whether it came from a constructor, a method or a clone_, is
     * passed exactly once to the matching free_ and is never used afterwards; UniffiLib.CLEANER is
     * the means of tying that release to a Kotlin object becoming unreachable.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_qrcode(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_sas(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_verificationrequest(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * free_ answers Unit, so there is nothing to lift; a failure shows only in the status.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_qrcode(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_sas(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_verificationrequest(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Method entries take the object handle first, as ptr. cancelCode is a Kotlin String lowered
     * into a fresh RustBuffer of its UTF-8 bytes with no length prefix, so "é" gives len 2. Rust
     * takes ownership of an argument buffer, while a returned buffer belongs to Kotlin, which
     * frees it through rustbuffer_free once it has been read.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_cancel(`ptr`: Long, `cancelCode`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Optional results such as CancelInfo? come back as one buffer that starts with a tag byte: 0
     * for null, or 1 followed by the value. Multi-byte numbers inside are big-endian, the order
     * asByteBuffer sets.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_cancel_info(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_confirm(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_flow_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_generate_qr_code(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Boolean results come back as a Byte; lifting reads 0 as false and any other value as true.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_has_been_scanned(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_is_cancelled(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_is_done(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_other_device_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_other_user_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_reciprocated(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_room_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * listener is a handle, not the object. The Kotlin QrCodeListener goes into a UniffiHandleMap,
     * whose counter starts at 1 and steps by 2, so the first three listeners get 1, 3 and 5. Rust
     * reaches the object through the QrCodeListener vtable, so a change can only be delivered
     * after loading has registered that vtable.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_set_changes_listener(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * A sealed class such as QrCodeState is serialized as a 4-byte variant index counted from 1 in
     * declaration order, followed by that variant's fields. So Started is 1 and Cancelled is 6,
     * and only Cancelled is followed by data, its CancelInfo.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_qrcode_we_started(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_accept(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Same string lowering and buffer ownership as qrcode_cancel.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_cancel(`ptr`: Long, `cancelCode`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_confirm(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_flow_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * get_decimals and get_emoji_indices answer an optional list: the tag byte, then a 4-byte
     * count, then that many 4-byte ints. Three decimals take 1 + 4 + 12 = 17 bytes.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_get_decimals(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_get_emoji_indices(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_is_done(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_other_device_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_other_user_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_room_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Same handle scheme as the QR code listener, relying on the SasListener vtable registered at
     * load.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_set_changes_listener(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * SasState decodes like QrCodeState. Index 3 is KeysExchanged, followed by its optional emoji
     * list and then its decimal list, in field order.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_sas_we_started(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * methods is a List<String> in one buffer: a 4-byte count, then each string as a 4-byte byte
     * length and its UTF-8 bytes. So ["ab", "c"] takes 4 + (4 + 2) + (4 + 1) = 15 bytes; unlike a
     * top-level string, a string inside a list carries its length.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_accept(`ptr`: Long, `methods`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Takes no cancel code, unlike qrcode_cancel and sas_cancel.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_cancel(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_cancel_info(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_flow_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_cancelled(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_done(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_passive(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_ready(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_other_device_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_other_user_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_our_supported_methods(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_room_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_scan_qr_code(`ptr`: Long, `data`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Third listener entry using the same handle scheme, backed by the VerificationRequestListener
     * vtable.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_set_changes_listener(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_start_qr_verification(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_start_sas_verification(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_their_supported_methods(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_we_started(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * Each init_callback_vtable_ entry hands Rust the table through which it calls a Kotlin
     * listener that it was given as a handle. These entries take no status argument. Loading runs
     * the four listener registrations before it returns the library, so no method that takes a
     * listener handle can run before its table is in place.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_progresslistener(`vtable`: UniffiVTableCallbackInterfaceProgressListener): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_qrcodelistener(`vtable`: UniffiVTableCallbackInterfaceQrCodeListener): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_saslistener(`vtable`: UniffiVTableCallbackInterfaceSasListener): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_verificationrequestlistener(`vtable`: UniffiVTableCallbackInterfaceVerificationRequestListener): Unit
    /**
     * Used by RustBuffer.alloc, which converts its ULong size with toLong(). The 64 bits are kept,
     * so Rust, reading an unsigned size, sees the same number even above Long.MAX_VALUE, where
     * Kotlin would show it as negative.
     */
    fun ffi_matrix_sdk_crypto_ffi_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * For buffers Kotlin owns, such as one returned from a call after it has been read. A buffer
     * already passed to Rust as an argument belongs to Rust, and freeing it here as well would
     * free it twice.
     */
    fun ffi_matrix_sdk_crypto_ffi_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_backuprecoverykey(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_backuprecoverykey(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_backupkeys(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_backupkeys(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Answers a handle, not a buffer. The BackupRecoveryKey it names is released through
     * free_backuprecoverykey, separately from the BackupKeys handle it was read from.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_backupkeys_recovery_key(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_backupkeys_backup_version(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevices(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevices(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Olm machine handles pair the same way. The constructor after them is the only entry that
     * makes a handle from arguments alone, with no ptr.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_olmmachine(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_olmmachine(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * All four arguments are lowered buffers, and the answer is the new machine's handle.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_constructor_olmmachine_new(`userId`: RustBuffer.ByValue, `deviceId`: RustBuffer.ByValue, `path`: RustBuffer.ByValue, `passphrase`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_enabled(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_room_keys(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_bootstrap_cross_signing(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * shareStrategy is typed RustBufferCollectStrategy.ByValue because CollectStrategy belongs to
     * uniffi.matrix_sdk_crypto, whose own RustBuffer is a separate JNA Structure class. JNA works
     * with the declared class, so that package's buffer is the one used here; the three import
     * aliases all name that one class.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_create_encrypted_to_device_request(`ptr`: Long, `userId`: RustBuffer.ByValue, `deviceId`: RustBuffer.ByValue, `eventType`: RustBuffer.ByValue, `content`: RustBuffer.ByValue, `shareStrategy`: RustBufferCollectStrategy.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_cross_signing_status(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * handleVerificationEvents and strictShields each cross as one Byte, 1 for true and 0 for
     * false. decryptionSettings uses the other package's buffer type, as shareStrategy does.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_decrypt_room_event(`ptr`: Long, `event`: RustBuffer.ByValue, `roomId`: RustBuffer.ByValue, `handleVerificationEvents`: Byte, `strictShields`: Byte, `decryptionSettings`: RustBufferDecryptionSettings.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Returns a handle for a DehydratedDevices object, released through free_dehydrateddevices.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_dehydrated_devices(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_device_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_disable_backup(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_discard_room_key(`ptr`: Long, `roomId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * key is a MegolmV1BackupKey record serialized field by field in declaration order: publicKey,
     * the nested signatures map, passphraseInfo as a tagged optional, then backupAlgorithm.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_enable_backup_v1(`ptr`: Long, `key`: RustBuffer.ByValue, `version`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_encrypt(`ptr`: Long, `roomId`: RustBuffer.ByValue, `eventType`: RustBuffer.ByValue, `content`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_cross_signing_keys(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * rounds crosses unchanged as a plain 32-bit Int.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_room_keys(`ptr`: Long, `passphrase`: RustBuffer.ByValue, `rounds`: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_secrets_bundle(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_backup_keys(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * timeout is a Kotlin UInt lowered with toInt(), which keeps the bits. So 3_000_000_000u
     * travels as -1_294_967_296, and Rust, reading an unsigned 32-bit value, sees 3_000_000_000
     * again; get_identity and get_user_devices lower their timeouts the same way.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_device(`ptr`: Long, `userId`: RustBuffer.ByValue, `deviceId`: RustBuffer.ByValue, `timeout`: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_identity(`ptr`: Long, `userId`: RustBuffer.ByValue, `timeout`: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * users is a serialized List<String>; the answer is a tagged optional holding a Request.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_missing_sessions(`ptr`: Long, `users`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_only_allow_trusted_devices(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * The flag goes in as a Byte, 1 or 0.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_only_allow_trusted_devices(`ptr`: Long, `onlyAllowTrustedDevices`: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_room_settings(`ptr`: Long, `roomId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_user_devices(`ptr`: Long, `userId`: RustBuffer.ByValue, `timeout`: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification(`ptr`: Long, `userId`: RustBuffer.ByValue, `flowId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_request(`ptr`: Long, `userId`: RustBuffer.ByValue, `flowId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_requests(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_identity_keys(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_cross_signing_keys(`ptr`: Long, `export`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * progressListener is a handle into a UniffiHandleMap, as the set_changes_listener arguments
     * are. Rust calls the ProgressListener behind it through the vtable registered at load, and
     * the other two import entries take it the same way.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_decrypted_room_keys(`ptr`: Long, `keys`: RustBuffer.ByValue, `progressListener`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys(`ptr`: Long, `keys`: RustBuffer.ByValue, `passphrase`: RustBuffer.ByValue, `progressListener`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys_from_backup(`ptr`: Long, `keys`: RustBuffer.ByValue, `backupVersion`: RustBuffer.ByValue, `progressListener`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_identity_verified(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_user_tracked(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * requestType, a flat enum, is serialized as its 4-byte declaration index counted from 1, so
     * KEYS_QUERY is 1 and ROOM_MESSAGE is 7. Reordering RequestType's constants would change what
     * Rust receives.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_mark_request_as_sent(`ptr`: Long, `requestId`: RustBuffer.ByValue, `requestType`: RustBuffer.ByValue, `responseBody`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_outgoing_requests(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_query_missing_secrets_from_other_sessions(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * keyCounts, a Map<String, Int>, is a 4-byte count followed by alternating keys and values.
     * unusedFallbackKeys is optional: null sends only a 0 tag, while an empty list sends a 1 tag
     * and a zero count, and Rust can tell the two apart. decryptionSettings again uses the other
     * package's buffer type.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_sync_changes(`ptr`: Long, `events`: RustBuffer.ByValue, `deviceChanges`: RustBuffer.ByValue, `keyCounts`: RustBuffer.ByValue, `unusedFallbackKeys`: RustBuffer.ByValue, `nextBatchToken`: RustBuffer.ByValue, `decryptionSettings`: RustBufferDecryptionSettings.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_unencrypted_verification_event(`ptr`: Long, `event`: RustBuffer.ByValue, `roomId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_verification_event(`ptr`: Long, `event`: RustBuffer.ByValue, `roomId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Answers a serialized KeyRequestPair, in which the nullable cancellation carries its own tag
     * byte and comes before keyRequest.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_room_key(`ptr`: Long, `event`: RustBuffer.ByValue, `roomId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_self_verification(`ptr`: Long, `methods`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification(`ptr`: Long, `userId`: RustBuffer.ByValue, `roomId`: RustBuffer.ByValue, `eventId`: RustBuffer.ByValue, `methods`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification_with_device(`ptr`: Long, `userId`: RustBuffer.ByValue, `deviceId`: RustBuffer.ByValue, `methods`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_room_key_counts(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Both arguments are optionals in buffers; a present BackupRecoveryKey is written as its
     * handle after the tag byte.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_save_recovery_key(`ptr`: Long, `key`: RustBuffer.ByValue, `version`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * trustState, a LocalTrust, uses the aliased buffer type for the same reason as shareStrategy.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_local_trust(`ptr`: Long, `userId`: RustBuffer.ByValue, `deviceId`: RustBuffer.ByValue, `trustState`: RustBufferLocalTrust.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_algorithm(`ptr`: Long, `roomId`: RustBuffer.ByValue, `algorithm`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Per-room form of set_only_allow_trusted_devices: the room id buffer, then the flag as a
     * Byte.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_only_allow_trusted_devices(`ptr`: Long, `roomId`: RustBuffer.ByValue, `onlyAllowTrustedDevices`: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * settings is a serialized EncryptionSettings record. The answer is a List<Request>, with each
     * element written as its sealed-class index counted from 1 and then that subclass's fields, so
     * a ToDevice element starts with 1 and a SignatureUpload element with 7.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_share_room_key(`ptr`: Long, `roomId`: RustBuffer.ByValue, `users`: RustBuffer.ByValue, `settings`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Answers a nested map, in which each level is a 4-byte count followed by key and value pairs.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_sign(`ptr`: Long, `message`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Answers an optional StartSasResult. Its Sas field is serialized as an 8-byte handle, which
     * then needs its own free_sas like any other handle.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_start_sas_with_device(`ptr`: Long, `userId`: RustBuffer.ByValue, `deviceId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_update_tracked_users(`ptr`: Long, `users`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_user_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verification_request_content(`ptr`: Long, `userId`: RustBuffer.ByValue, `methods`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_backup(`ptr`: Long, `backupInfo`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_device(`ptr`: Long, `userId`: RustBuffer.ByValue, `deviceId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_identity(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Delegating to uniffiLoadLibrary() evaluates it once, when the companion initializes, and
     * forwards every member to the object it returns. So a call written as
     * UniffiLib.ffi_matrix_sdk_crypto_ffi_rustbuffer_free goes straight to the JNA proxy or to
     * UniffiLibStandIn.
     */
    companion object : UniffiLib by uniffiLoadLibrary() {
        /**
         * One cleaner for the whole process, created with the companion and shared by every object
         * registered with it.
         */
        val CLEANER: UniffiCleaner = UniffiCleaner.create()
    }
}

/**
 * Loads the native library and registers the callback interfaces' vtables with it; where JNA
 * cannot find it (no device build is shipped here), falls back to the stand-in, which answers
 * every call with an error status.
 */
private fun uniffiLoadLibrary(): UniffiLib =
    try {
        // JNA maps the bare name to the platform's file name, libmatrix_sdk_crypto_ffi.so on
        // Android and Linux. It looks up each function by its exact Kotlin name only when that
        // function is first called, so a symbol the library lacks fails at that call, outside this
        // try.
        Native.load("matrix_sdk_crypto_ffi", UniffiLib::class.java).also { lib ->
            uniffiCallbackInterfaceProgressListener.register(lib)
            // The four registrations run inside the try, so an UnsatisfiedLinkError raised by any
            // of them also ends in the fallback, and the partly registered library object is
            // dropped.
            uniffiCallbackInterfaceQrCodeListener.register(lib)
            uniffiCallbackInterfaceSasListener.register(lib)
            uniffiCallbackInterfaceVerificationRequestListener.register(lib)
        }
    } catch (e: UnsatisfiedLinkError) {
        // Only UnsatisfiedLinkError is caught. Any other exception from loading or registering
        // escapes the companion's initialization; the first use of UniffiLib then fails with
        // ExceptionInInitializerError, and later uses fail with NoClassDefFoundError.
        UniffiLibStandIn
    }
