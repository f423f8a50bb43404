package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.DecryptionSettings
import uniffi.matrix_sdk_crypto.FfiConverterTypeCollectStrategy
import uniffi.matrix_sdk_crypto.FfiConverterTypeDecryptionSettings
import uniffi.matrix_sdk_crypto.FfiConverterTypeLocalTrust
import uniffi.matrix_sdk_crypto.LocalTrust

public open class OlmMachine: Disposable, AutoCloseable, OlmMachineInterface
{

    /**
     * Constructor for the OlmMachine class.
     *
     * # Arguments
     * * `user_id` - The unique id of the user that owns this machine.
     *
     * * `device_id` - The unique id of the device that owns this machine.
     *
     * * `path` - The path of the store used by the machine.
     *
     * * `passphrase` - The optional passphrase for the store.
     */
    @Throws(CryptoStoreException::class)
    constructor(`userId`: String, `deviceId`: String, `path`: String, `passphrase`: String?) : 
        this(UniffiWithHandle, 
        kotlin.run {
            // The status is checked before the handle reaches the delegated constructor. On
            // failure, CryptoStoreException is thrown, no object is built and nothing is
            // registered with the cleaner.
            val status = UniffiRustCallStatus()
            val newHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_olmmachine_new(FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterString.lower(`path`),FfiConverterOptionalString.lower(`passphrase`),status)
            uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
            newHandle
        }
        )

    // Creates an object without a connected Rust object. Any attempt to
    // actually use an object constructed this way will fail.
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks the object as empty; uniffiCloneHandle and UniffiCleanAction both
        // test for it.
        this.handle = 0
        this.cleanable = null
    }

    // Fixed for the object's life. It is 0 only for objects made with NoHandle.
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // The initial 1 is the owner's reference, given back only by destroy; any count above 1 is
    // calls in flight. Once it is 0, every method throws IllegalStateException.
    private val callCounter: AtomicLong = AtomicLong(1)

    // Registers the free with the cleaner, so the Rust object is released even if destroy is never
    // called. UniffiCleanAction is a nested, not an inner, class and holds only the handle, so it
    // keeps no reference back to this object.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Only the first call gives back the owner's count of 1; later calls change nothing. If calls
    // are still in flight, the count stays above zero here, and the free is left to whichever of
    // them finishes last.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Null for objects made with NoHandle, so destroying one of those frees nothing.
                cleanable?.clean()
            }
        }
    }

    // destroy already guards itself with compareAndSet, so this lock only serialises callers of
    // close on this object's monitor.
    @Synchronized
    override fun close() {
        // Calls already in flight finish normally. New calls are refused only once the count has
        // actually reached zero.
        this.destroy()
    }

    // Keeps the Rust object alive for the length of one call. The count starts at 1 for the owner
    // and each call adds 1. With two calls running it is 3; destroy drops it to 2, and the object
    // is freed only when the last call's finally brings it to 0.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The read, the checks and the compare-and-set repeat as one unit. If another thread
            // changes the count between the read and the set, the set fails and the checks run
            // again on the fresh value.
            val c = this.callCounter.get()
            // Zero is final: once the count reaches it, no increment can succeed, so the free
            // through this counter happens at most once.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to Long.MIN_VALUE. After such a wrap the decrements could
            // never bring the count back to zero, so the object would never be freed this way.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone is taken only after the increment, so the handle cannot be freed while it
            // is being copied. The block always gets the clone, never this.handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Each call hands Rust its own clone instead of the stored handle. The stored handle stays
    // valid until the cleaner action frees it.
    fun uniffiCloneHandle(): Long {
        // A NoHandle object still passes the counter check in callWithHandle, since its count
        // starts at 1. The call then fails here with InternalException, and the finally puts the
        // count back to 1.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_olmmachine(handle, status)
        // Cloning declares no error type, so it uses the null error handler.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // Frees the Rust object behind the given handle.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // The free reports through its own status, checked with the null error handler like
            // the clone.
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_olmmachine(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Whether room key backups are enabled.
     */
    override fun `backupEnabled`(): Boolean =
        FfiConverterBoolean.lift(
        callWithHandle {
    // Methods declared without @Throws use the null error handler. Methods with @Throws pass that
    // exception's handler, so a Rust error is raised as that type.
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_enabled(it, status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
        }
        )
        

    /**
     * Encrypt a batch of room keys and return a request that needs to be sent
     * out for backing up room keys.
     */
    @Throws(CryptoStoreException::class)override fun `backupRoomKeys`(): Request? =
        FfiConverterOptionalTypeRequest.lift(
        callWithHandle {
    // Only the raw result crosses callWithHandle. It is lifted to Request? after the count has
    // been dropped again, and a null result is lifted to null.
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_room_keys(it, status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Bootstrap cross-signing for the current user.
     */
    @Throws(CryptoStoreException::class)override fun `bootstrapCrossSigning`(): BootstrapCrossSigningResult =
        FfiConverterTypeBootstrapCrossSigningResult.lift(
        callWithHandle {
    // The whole native call runs while the count is held, so a concurrent destroy cannot free the
    // object until it returns.
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_bootstrap_cross_signing(it, status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Create a new encrypted to-device request for the given user and device.
     *
     * # Arguments
     * * `user_id` - The id of the receiving user.
     *
     * * `device_id` - The id of the receiving device.
     *
     * * `event_type` - The name of the event type of the to-device message.
     *
     * * `content` - The content of the to-device messages.
     *
     * * `share_strategy` - The strategy used to collect the receiving devices.
     */
    @Throws(CryptoStoreException::class)override fun `createEncryptedToDeviceRequest`(`userId`: String, `deviceId`: String, `eventType`: String, `content`: String, `shareStrategy`: CollectStrategy): Request? =
        FfiConverterOptionalTypeRequest.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Every argument is lowered inside the held call, just before the native function runs, in the
    // order the native signature expects.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_create_encrypted_to_device_request(it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterString.lower(`eventType`),FfiConverterString.lower(`content`),FfiConverterTypeCollectStrategy.lower(`shareStrategy`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Get the status of the private cross signing keys.
     */
    override fun `crossSigningStatus`(): CrossSigningStatus =
        FfiConverterTypeCrossSigningStatus.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Declared without @Throws, so an error status is handled by the null error handler rather
    // than raised as CryptoStoreException.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_cross_signing_status(it, status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
        }
        )
        

    /**
     * Decrypt an event from a room timeline.
     *
     * # Arguments
     * * `event` - The serialized encrypted version of the event.
     */
    @Throws(DecryptionException::class)override fun `decryptRoomEvent`(`event`: String, `roomId`: String, `handleVerificationEvents`: Boolean, `strictShields`: Boolean, `decryptionSettings`: DecryptionSettings): DecryptedEvent =
        FfiConverterTypeDecryptedEvent.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Errors from this call come back as DecryptionException, not as CryptoStoreException like
    // most methods here.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_decrypt_room_event(it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`),FfiConverterBoolean.lower(`handleVerificationEvents`),FfiConverterBoolean.lower(`strictShields`),FfiConverterTypeDecryptionSettings.lower(`decryptionSettings`), status)
    uniffiCheckCallStatus(DecryptionException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Get the dehydrated device base manager.
     */
    override fun `dehydratedDevices`(): DehydratedDevices =
        FfiConverterTypeDehydratedDevices.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // The returned DehydratedDevices is lifted after this call's count is released.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_dehydrated_devices(it, status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
        }
        )
        

    /**
     * Get our own device id
     */
    override fun `deviceId`(): String =
        FfiConverterString.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_device_id(it, status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
        }
        )
        

    /**
     * Disable and reset our backup state.
     */
    @Throws(CryptoStoreException::class)override fun `disableBackup`() =
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Methods returning Unit have no lift step; the block's value is simply the end of the status
    // check.
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_disable_backup(it, status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * Invalidate the currently active outbound group session for the
     * given room.
     */
    @Throws(CryptoStoreException::class)override fun `discardRoomKey`(`roomId`: String) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    // roomId is passed as given; no check on its form is made on this side.
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_discard_room_key(it, FfiConverterString.lower(`roomId`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * Activate the given backup key to be used with the given backup version.
     */
    @Throws(`DecodeException`::class)override fun `enableBackupV1`(`key`: MegolmV1BackupKey, `version`: String) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Errors from this call come back as DecodeException.
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_enable_backup_v1(it, FfiConverterTypeMegolmV1BackupKey.lower(`key`),FfiConverterString.lower(`version`), status)
    uniffiCheckCallStatus(DecodeException.ErrorHandler, status)
        }
        

    /**
     * Encrypt the given event with the given type and content for the given
     * room.
     *
     * # Arguments
     *
     * * `room_id` - The ID of the room where the event will be sent to.
     *
     * * `event_type` - The type of the event.
     *
     * * `content` - The serialized content of the event.
     */
    @Throws(CryptoStoreException::class)override fun `encrypt`(`roomId`: String, `eventType`: String, `content`: String): String =
        FfiConverterString.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // The content is lowered as a plain string; this side does not parse it.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_encrypt(it, FfiConverterString.lower(`roomId`),FfiConverterString.lower(`eventType`),FfiConverterString.lower(`content`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Export the private cross signing keys, if there are any.
     */
    @Throws(CryptoStoreException::class)override fun `exportCrossSigningKeys`(): CrossSigningKeyExport? =
        FfiConverterOptionalTypeCrossSigningKeyExport.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // A null result means no private cross-signing keys were returned.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_cross_signing_keys(it, status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Export the room keys.
     *
     * # Arguments
     *
     * * `passphrase` - The passphrase that should be used to encrypt the
     * exported room keys.
     *
     * * `rounds` - The number of rounds that should be used when expanding the
     * passphrase into an key.
     */
    @Throws(CryptoStoreException::class)override fun `exportRoomKeys`(`passphrase`: String, `rounds`: Int): String =
        FfiConverterString.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // rounds is passed through as an Int without a range check on this side.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_room_keys(it, FfiConverterString.lower(`passphrase`),FfiConverterInt.lower(`rounds`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Export the secrets we have in the store as a serialized secrets bundle.
     */
    @Throws(SecretsBundleExportException::class)override fun `exportSecretsBundle`(): String =
        FfiConverterString.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Errors from this call come back as SecretsBundleExportException.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_secrets_bundle(it, status)
    uniffiCheckCallStatus(SecretsBundleExportException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Get the backup keys that we have saved in our store.
     */
    @Throws(CryptoStoreException::class)override fun `getBackupKeys`(): BackupKeys? =
        FfiConverterOptionalTypeBackupKeys.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // A null result means no backup keys were returned.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_backup_keys(it, status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Get a device for the given user with the given device ID.
     *
     * # Arguments
     *
     * * `user_id` - The unique id of the user that the device belongs to.
     *
     * * `device_id` - The unique id of the device.
     *
     * * `timeout` - How long to wait if the user's device list is stale.
     */
    @Throws(CryptoStoreException::class)override fun `getDevice`(`userId`: String, `deviceId`: String, `timeout`: UInt): Device? =
        FfiConverterOptionalTypeDevice.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // timeout is a UInt, so a negative value cannot be passed.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_device(it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterUInt.lower(`timeout`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Fetch a cross signing user identity for the given user ID.
     *
     * # Arguments
     *
     * * `user_id` - The unique id of the user that the identity belongs to.
     *
     * * `timeout` - How long to wait if the user's device list is stale.
     */
    @Throws(CryptoStoreException::class)override fun `getIdentity`(`userId`: String, `timeout`: UInt): UserIdentity? =
        FfiConverterOptionalTypeUserIdentity.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_identity(it, FfiConverterString.lower(`userId`),FfiConverterUInt.lower(`timeout`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Get a request to claim one-time keys for missing sessions for a set of
     * users, for establishing Olm sessions.
     *
     * # Arguments
     * * `users` - The list of users that we should check if we lack a session
     * with one of their devices.
     */
    @Throws(CryptoStoreException::class)override fun `getMissingSessions`(`users`: List<String>): Request? =
        FfiConverterOptionalTypeRequest.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // The users list, empty or not, is lowered as a sequence without any check here.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_missing_sessions(it, FfiConverterSequenceString.lower(`users`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Get whether to only allow sending out encrypted messages to verified devices.
     */
    @Throws(CryptoStoreException::class)override fun `getOnlyAllowTrustedDevices`(): Boolean =
        FfiConverterBoolean.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Reads the global setting; the per-room form is set through setRoomOnlyAllowTrustedDevices.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_only_allow_trusted_devices(it, status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Set whether to only allow sending out encrypted messages to verified devices.
     */
    @Throws(CryptoStoreException::class)override fun `setOnlyAllowTrustedDevices`(`onlyAllowTrustedDevices`: Boolean) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_only_allow_trusted_devices(it, FfiConverterBoolean.lower(`onlyAllowTrustedDevices`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * Get the room settings for a specific room.
     *
     * # Arguments
     *
     * * `room_id` - The unique id of the room that the settings are for.
     */
    @Throws(CryptoStoreException::class)override fun `getRoomSettings`(`roomId`: String): RoomSettings? =
        FfiConverterOptionalTypeRoomSettings.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // A null result means no settings were returned for the room.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_room_settings(it, FfiConverterString.lower(`roomId`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Get all known devices for the given user.
     *
     * # Arguments
     *
     * * `user_id` - The unique id of the user that the devices belong to.
     *
     * * `timeout` - How long to wait if the user's device list is stale.
     */
    @Throws(CryptoStoreException::class)override fun `getUserDevices`(`userId`: String, `timeout`: UInt): List<Device> =
        FfiConverterSequenceTypeDevice.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // The result is a list, so absence shows as an empty list, not null.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_user_devices(it, FfiConverterString.lower(`userId`),FfiConverterUInt.lower(`timeout`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Get a verification object with the given flow id.
     */
    override fun `getVerification`(`userId`: String, `flowId`: String): Verification? =
        FfiConverterOptionalTypeVerification.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Declared without @Throws; a missing verification comes back as null.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification(it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`flowId`), status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
        }
        )
        

    /**
     * Get the verification request that we share with the given user with
     * the given flow id.
     */
    override fun `getVerificationRequest`(`userId`: String, `flowId`: String): VerificationRequest? =
        FfiConverterOptionalTypeVerificationRequest.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_request(it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`flowId`), status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
        }
        )
        

    /**
     * Get all the verification requests that we share with the given user.
     */
    override fun `getVerificationRequests`(`userId`: String): List<VerificationRequest> =
        FfiConverterSequenceTypeVerificationRequest.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Returns a list rather than an optional, so no requests shows as an empty list.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_requests(it, FfiConverterString.lower(`userId`), status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
        }
        )
        

    /**
     * Get our own identity keys.
     */
    override fun `identityKeys`(): Map<String, String> =
        FfiConverterMapStringString.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Lifted to a map from key name to key value.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_identity_keys(it, status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
        }
        )
        

    /**
     * Import the given cross-signing keys into this `OlmMachine`.
     */
    @Throws(SecretImportException::class)override fun `importCrossSigningKeys`(`export`: CrossSigningKeyExport) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Errors from this call come back as SecretImportException.
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_cross_signing_keys(it, FfiConverterTypeCrossSigningKeyExport.lower(`export`), status)
    uniffiCheckCallStatus(SecretImportException.ErrorHandler, status)
        }
        

    /**
     * Import the given decrypted room keys into our store.
     *
     * # Arguments
     *
     * * `keys` - The serialized room keys.
     *
     * * `progress_listener` - A callback that can be used to introspect the
     * progress of the key import.
     */
    @Throws(KeyImportException::class)override fun `importDecryptedRoomKeys`(`keys`: String, `progressListener`: ProgressListener): KeysImportResult =
        FfiConverterTypeKeysImportResult.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // The listener is lowered and passed into the same native call as the keys. Errors come back
    // as KeyImportException.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_decrypted_room_keys(it, FfiConverterString.lower(`keys`),FfiConverterTypeProgressListener.lower(`progressListener`), status)
    uniffiCheckCallStatus(KeyImportException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Import room keys from a key export.
     *
     * # Arguments
     *
     * * `keys` - The exported room keys.
     *
     * * `passphrase` - Passphrase used to export the keys
     *
     * * `progress_listener` - A callback that can be used to introspect the
     * progress of the key import.
     */
    @Throws(KeyImportException::class)override fun `importRoomKeys`(`keys`: String, `passphrase`: String, `progressListener`: ProgressListener): KeysImportResult =
        FfiConverterTypeKeysImportResult.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // The passphrase is passed through as given. A wrong one is reported through
    // KeyImportException, not checked here.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys(it, FfiConverterString.lower(`keys`),FfiConverterString.lower(`passphrase`),FfiConverterTypeProgressListener.lower(`progressListener`), status)
    uniffiCheckCallStatus(KeyImportException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Import room keys that were backed up.
     *
     * # Arguments
     *
     * * `keys` - The backed up room keys.
     *
     * * `backup_version` - The version these room keys correspond to.
     *
     * * `progress_listener` - A callback that can be used to introspect the
     * progress of the key import.
     */
    @Throws(KeyImportException::class)override fun `importRoomKeysFromBackup`(`keys`: String, `backupVersion`: String, `progressListener`: ProgressListener): KeysImportResult =
        FfiConverterTypeKeysImportResult.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // backupVersion is lowered as a plain string, with no format check on this side.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys_from_backup(it, FfiConverterString.lower(`keys`),FfiConverterString.lower(`backupVersion`),FfiConverterTypeProgressListener.lower(`progressListener`), status)
    uniffiCheckCallStatus(KeyImportException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Returns true if the identity of the given user is verified.
     */
    @Throws(CryptoStoreException::class)override fun `isIdentityVerified`(`userId`: String): Boolean =
        FfiConverterBoolean.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_identity_verified(it, FfiConverterString.lower(`userId`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Returns true if the given user is part of the set of tracked users.
     */
    @Throws(CryptoStoreException::class)override fun `isUserTracked`(`userId`: String): Boolean =
        FfiConverterBoolean.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_user_tracked(it, FfiConverterString.lower(`userId`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Mark the given outgoing request as sent, passing its response body.
     */
    @Throws(CryptoStoreException::class)override fun `markRequestAsSent`(`requestId`: String, `requestType`: RequestType, `responseBody`: String) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    // requestType is lowered as its FFI form alongside the id and the response body.
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_mark_request_as_sent(it, FfiConverterString.lower(`requestId`),FfiConverterTypeRequestType.lower(`requestType`),FfiConverterString.lower(`responseBody`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * Get the outgoing requests that need to be sent out.
     */
    @Throws(CryptoStoreException::class)override fun `outgoingRequests`(): List<Request> =
        FfiConverterSequenceTypeRequest.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // The result is a list; no pending requests shows as an empty list.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_outgoing_requests(it, status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Request missing local secrets from our other sessions.
     *
     * Returns true if a request was made.
     */
    @Throws(CryptoStoreException::class)override fun `queryMissingSecretsFromOtherSessions`(): Boolean =
        FfiConverterBoolean.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_query_missing_secrets_from_other_sessions(it, status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Receive a successful sync response and update our internal state.
     *
     * # Arguments
     * * `events` - The to-device events of the current sync response.
     *
     * * `device_changes` - The list of devices that changed in this sync
     * response.
     *
     * * `key_counts` - The current key counts as returned by the sync
     * response.
     *
     * * `unused_fallback_keys` - The current unused fallback keys as returned
     * by the sync response.
     *
     * * `next_batch_token` - The batch token from the current sync response.
     */
    @Throws(CryptoStoreException::class)override fun `receiveSyncChanges`(`events`: String, `deviceChanges`: DeviceLists, `keyCounts`: Map<String, Int>, `unusedFallbackKeys`: List<String>?, `nextBatchToken`: String, `decryptionSettings`: DecryptionSettings): SyncChangesResult =
        FfiConverterTypeSyncChangesResult.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // unusedFallbackKeys is optional, so null and an empty list are lowered as different values.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_sync_changes(it, FfiConverterString.lower(`events`),FfiConverterTypeDeviceLists.lower(`deviceChanges`),FfiConverterMapStringInt.lower(`keyCounts`),FfiConverterOptionalSequenceString.lower(`unusedFallbackKeys`),FfiConverterString.lower(`nextBatchToken`),FfiConverterTypeDecryptionSettings.lower(`decryptionSettings`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Handle an unencrypted to-device message related to verification.
     */
    @Throws(CryptoStoreException::class)override fun `receiveUnencryptedVerificationEvent`(`event`: String, `roomId`: String) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_unencrypted_verification_event(it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * Handle to-device and room message events related to verification.
     */
    @Throws(CryptoStoreException::class)override fun `receiveVerificationEvent`(`event`: String, `roomId`: String) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_verification_event(it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * Request the room key of the given encrypted event.
     */
    @Throws(DecryptionException::class)override fun `requestRoomKey`(`event`: String, `roomId`: String): KeyRequestPair =
        FfiConverterTypeKeyRequestPair.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Errors from this call come back as DecryptionException.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_room_key(it, FfiConverterString.lower(`event`),FfiConverterString.lower(`roomId`), status)
    uniffiCheckCallStatus(DecryptionException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Request a self-verification with the given methods.
     */
    @Throws(CryptoStoreException::class)override fun `requestSelfVerification`(`methods`: List<String>): RequestVerificationResult? =
        FfiConverterOptionalTypeRequestVerificationResult.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // A null result means no verification request came back.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_self_verification(it, FfiConverterSequenceString.lower(`methods`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Request verification for the given user, with the given methods,
     * in the given room id.
     */
    @Throws(CryptoStoreException::class)override fun `requestVerification`(`userId`: String, `roomId`: String, `eventId`: String, `methods`: List<String>): VerificationRequest? =
        FfiConverterOptionalTypeVerificationRequest.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification(it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`roomId`),FfiConverterString.lower(`eventId`),FfiConverterSequenceString.lower(`methods`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Request verification for the given user with the given device,
     * with the given methods.
     *
     * # Arguments
     *
     * * `user_id` - The user to which we wish to verify.
     *
     * * `device_id` - The device which we wish to verify.
     *
     * * `methods` - The verification methods that we want to support.
     */
    @Throws(CryptoStoreException::class)override fun `requestVerificationWithDevice`(`userId`: String, `deviceId`: String, `methods`: List<String>): RequestVerificationResult? =
        FfiConverterOptionalTypeRequestVerificationResult.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // A null result means no request was returned for that device.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification_with_device(it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterSequenceString.lower(`methods`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Get the room key counts.
     */
    @Throws(CryptoStoreException::class)override fun `roomKeyCounts`(): RoomKeyCounts =
        FfiConverterTypeRoomKeyCounts.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // The returned counts are lifted after the held call ends.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_room_key_counts(it, status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Save the `BackupRecoveryKey` together with the backup version.
     */
    @Throws(CryptoStoreException::class)override fun `saveRecoveryKey`(`key`: BackupRecoveryKey?, `version`: String?) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Both key and version are optional; null is lowered as an absent value rather than being
    // rejected here.
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_save_recovery_key(it, FfiConverterOptionalTypeBackupRecoveryKey.lower(`key`),FfiConverterOptionalString.lower(`version`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * Set the local trust state of the device of the given user.
     *
     * # Arguments
     * * `user_id` - The id of the user whom the device belongs to.
     *
     * * `device_id` - The id of the device for which we wish to set the trust
     * state.
     *
     * * `trust_state` - The trust state that we wish to set for the device.
     */
    @Throws(CryptoStoreException::class)override fun `setLocalTrust`(`userId`: String, `deviceId`: String, `trustState`: LocalTrust) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    // trustState is lowered as its FFI form.
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_local_trust(it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`),FfiConverterTypeLocalTrust.lower(`trustState`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * Set the room algorithm used for encrypting messages for the given room.
     *
     * # Arguments
     *
     * * `room_id` - The unique id of the room that should be encrypted with the
     * given encryption algorithm.
     *
     * * `algorithm` - The encryption algorithm that should be used in the room.
     */
    @Throws(CryptoStoreException::class)override fun `setRoomAlgorithm`(`roomId`: String, `algorithm`: EventEncryptionAlgorithm) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    // algorithm is lowered as its FFI form.
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_algorithm(it, FfiConverterString.lower(`roomId`),FfiConverterTypeEventEncryptionAlgorithm.lower(`algorithm`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * Set whether to only allow sending out encrypted messages to verified
     * devices in the given room.
     */
    @Throws(CryptoStoreException::class)override fun `setRoomOnlyAllowTrustedDevices`(`roomId`: String, `onlyAllowTrustedDevices`: Boolean) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_only_allow_trusted_devices(it, FfiConverterString.lower(`roomId`),FfiConverterBoolean.lower(`onlyAllowTrustedDevices`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * Share a room key with the given list of users for the given room.
     *
     * # Arguments
     *
     * * `room_id` - The unique id of the room.
     *
     * * `users` - The list of users that should receive the room key.
     *
     * * `settings` - The settings that should be used for the room key.
     */
    @Throws(CryptoStoreException::class)override fun `shareRoomKey`(`roomId`: String, `users`: List<String>, `settings`: EncryptionSettings): List<Request> =
        FfiConverterSequenceTypeRequest.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Returns a list of requests, which may be empty.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_share_room_key(it, FfiConverterString.lower(`roomId`),FfiConverterSequenceString.lower(`users`),FfiConverterTypeEncryptionSettings.lower(`settings`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Sign the given message, returning the signatures.
     */
    @Throws(CryptoStoreException::class)override fun `sign`(`message`: String): Map<String, Map<String, String>> =
        FfiConverterMapStringMapStringString.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Lifted as a nested map: outer keys map to inner maps of key to signature.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_sign(it, FfiConverterString.lower(`message`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Start a SAS verification with the given device.
     *
     * # Arguments
     *
     * * `user_id` - The ID of the user which we wish to verify.
     *
     * * `device_id` - The device ID of the device which we wish to verify.
     */
    @Throws(CryptoStoreException::class)override fun `startSasWithDevice`(`userId`: String, `deviceId`: String): StartSasResult? =
        FfiConverterOptionalTypeStartSasResult.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // A null result means no SAS was started.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_start_sas_with_device(it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Update the set of tracked users with the given users.
     */
    @Throws(CryptoStoreException::class)override fun `updateTrackedUsers`(`users`: List<String>) =
        callWithHandle {
    val status = UniffiRustCallStatus()
    // The users list is lowered as is; duplicates and an empty list are not filtered on this side.
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_update_tracked_users(it, FfiConverterSequenceString.lower(`users`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
        }
        

    /**
     * The unique user ID that owns this `OlmMachine` instance.
     */
    override fun `userId`(): String =
        FfiConverterString.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_user_id(it, status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    result
        }
        )
        

    /**
     * Get the content for a verification request event body for the
     * given user, or null.
     *
     * # Arguments
     *
     * * `user_id` - The user which we wish to request verification with.
     *
     * * `methods` - The verification methods we want to support.
     */
    @Throws(CryptoStoreException::class)override fun `verificationRequestContent`(`userId`: String, `methods`: List<String>): String? =
        FfiConverterOptionalString.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verification_request_content(it, FfiConverterString.lower(`userId`),FfiConverterSequenceString.lower(`methods`), status)
    // A null result means no content was produced.
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Verify the given backup info and return a summary.
     *
     * # Arguments
     * * `backup_info` - The backup info that will be checked.
     */
    @Throws(CryptoStoreException::class)override fun `verifyBackup`(`backupInfo`: String): SignatureVerification =
        FfiConverterTypeSignatureVerification.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Lifted to a SignatureVerification summary.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_backup(it, FfiConverterString.lower(`backupInfo`), status)
    uniffiCheckCallStatus(CryptoStoreException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Sign the given device of the given user.
     *
     * Returns a `SignatureUploadRequest` that needs to be sent out.
     */
    @Throws(SignatureException::class)override fun `verifyDevice`(`userId`: String, `deviceId`: String): SignatureUploadRequest =
        FfiConverterTypeSignatureUploadRequest.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Errors from this call come back as SignatureException.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_device(it, FfiConverterString.lower(`userId`),FfiConverterString.lower(`deviceId`), status)
    uniffiCheckCallStatus(SignatureException.ErrorHandler, status)
    result
        }
        )
        

    /**
     * Sign the given public user identity with this `OlmMachine`.
     *
     * # Arguments
     *
     * * `user_id` - The ID of the user identity that should be signed.
     */
    @Throws(SignatureException::class)override fun `verifyIdentity`(`userId`: String): SignatureUploadRequest =
        FfiConverterTypeSignatureUploadRequest.lift(
        callWithHandle {
    val status = UniffiRustCallStatus()
    // Errors from this call come back as SignatureException, the same as verifyDevice.
    val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_identity(it, FfiConverterString.lower(`userId`), status)
    uniffiCheckCallStatus(SignatureException.ErrorHandler, status)
    result
        }
        )
        

    companion object

}
