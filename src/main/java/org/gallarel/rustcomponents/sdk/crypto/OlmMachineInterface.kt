/*
 * Declares the full Olm machine surface: taking in sync changes and room events, handing out
 * Request values to send, encrypting and decrypting, key backup, import and export, and device and
 * identity verification. Outgoing work runs in one cycle. A Request comes from outgoingRequests or
 * from a method that answers one, the caller sends it, and then it reports the response through
 * markRequestAsSent. A method marked @Throws fails with that exception, whose ErrorHandler lifts
 * the Rust error buffer into one of its variants.
 */
package org.gallarel.rustcomponents.sdk.crypto

import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.DecryptionSettings
import uniffi.matrix_sdk_crypto.LocalTrust

/**
 * The Olm/Megolm state machine: what OlmMachine offers, as an interface for fakes.
 */
public interface OlmMachineInterface {
    /**
     * Declares no exception, so Java callers need not catch one.
     */
    fun `backupEnabled`(): Boolean

    @Throws(CryptoStoreException::class)
    fun `backupRoomKeys`(): Request?

    @Throws(CryptoStoreException::class)
    fun `bootstrapCrossSigning`(): BootstrapCrossSigningResult

    /**
     * CollectStrategy comes from the uniffi.matrix_sdk_crypto package, so on the FFI it travels in
     * that package's own buffer type.
     */
    @Throws(CryptoStoreException::class)
    fun `createEncryptedToDeviceRequest`(`userId`: String, `deviceId`: String, `eventType`: String, `content`: String, `shareStrategy`: CollectStrategy): Request?

    fun `crossSigningStatus`(): CrossSigningStatus

    /**
     * Failures come as DecryptionException, not CryptoStoreException; both Boolean flags cross the
     * FFI as one byte each.
     */
    @Throws(DecryptionException::class)
    fun `decryptRoomEvent`(`event`: String, `roomId`: String, `handleVerificationEvents`: Boolean, `strictShields`: Boolean, `decryptionSettings`: DecryptionSettings): DecryptedEvent

    fun `dehydratedDevices`(): DehydratedDevices

    fun `deviceId`(): String

    @Throws(CryptoStoreException::class)
    fun `disableBackup`()

    @Throws(CryptoStoreException::class)
    fun `discardRoomKey`(`roomId`: String)

    /**
     * The only method here that throws DecodeException; key is serialized field by field, with its
     * passphraseInfo as an optional.
     */
    @Throws(`DecodeException`::class)
    fun `enableBackupV1`(`key`: MegolmV1BackupKey, `version`: String)

    @Throws(CryptoStoreException::class)
    fun `encrypt`(`roomId`: String, `eventType`: String, `content`: String): String

    @Throws(CryptoStoreException::class)
    fun `exportCrossSigningKeys`(): CrossSigningKeyExport?

    @Throws(CryptoStoreException::class)
    fun `exportRoomKeys`(`passphrase`: String, `rounds`: Int): String

    /**
     * SecretsBundleExportException tells the cases apart: a missing cross-signing key or keys, a
     * missing backup version, or a store failure.
     */
    @Throws(SecretsBundleExportException::class)
    fun `exportSecretsBundle`(): String

    @Throws(CryptoStoreException::class)
    fun `getBackupKeys`(): BackupKeys?

    @Throws(CryptoStoreException::class)
    fun `getDevice`(`userId`: String, `deviceId`: String, `timeout`: UInt): Device?

    @Throws(CryptoStoreException::class)
    fun `getIdentity`(`userId`: String, `timeout`: UInt): UserIdentity?

    @Throws(CryptoStoreException::class)
    fun `getMissingSessions`(`users`: List<String>): Request?

    @Throws(CryptoStoreException::class)
    fun `getOnlyAllowTrustedDevices`(): Boolean

    /**
     * Machine-wide counterpart of setRoomOnlyAllowTrustedDevices; getOnlyAllowTrustedDevices reads
     * the same flag.
     */
    @Throws(CryptoStoreException::class)
    fun `setOnlyAllowTrustedDevices`(`onlyAllowTrustedDevices`: Boolean)

    @Throws(CryptoStoreException::class)
    fun `getRoomSettings`(`roomId`: String): RoomSettings?

    @Throws(CryptoStoreException::class)
    fun `getUserDevices`(`userId`: String, `timeout`: UInt): List<Device>

    /**
     * These lookups declare no exception; one flow is found by user id together with flow id.
     */
    fun `getVerification`(`userId`: String, `flowId`: String): Verification?

    fun `getVerificationRequest`(`userId`: String, `flowId`: String): VerificationRequest?

    fun `getVerificationRequests`(`userId`: String): List<VerificationRequest>

    fun `identityKeys`(): Map<String, String>

    /**
     * SecretImportException keeps store failures (CryptoStore) apart from Import failures.
     */
    @Throws(SecretImportException::class)
    fun `importCrossSigningKeys`(`export`: CrossSigningKeyExport)

    /**
     * The three imports share KeyImportException (Export, CryptoStore or Json) and
     * KeysImportResult; progressListener crosses the FFI as a handle, so Rust can call its
     * onProgress.
     */
    @Throws(KeyImportException::class)
    fun `importDecryptedRoomKeys`(`keys`: String, `progressListener`: ProgressListener): KeysImportResult

    @Throws(KeyImportException::class)
    fun `importRoomKeys`(`keys`: String, `passphrase`: String, `progressListener`: ProgressListener): KeysImportResult

    @Throws(KeyImportException::class)
    fun `importRoomKeysFromBackup`(`keys`: String, `backupVersion`: String, `progressListener`: ProgressListener): KeysImportResult

    @Throws(CryptoStoreException::class)
    fun `isIdentityVerified`(`userId`: String): Boolean

    @Throws(CryptoStoreException::class)
    fun `isUserTracked`(`userId`: String): Boolean

    /**
     * RequestType has one constant per Request subclass, seven of each, so a Request.KeysQuery is
     * reported with KEYS_QUERY and its own requestId.
     */
    @Throws(CryptoStoreException::class)
    fun `markRequestAsSent`(`requestId`: String, `requestType`: RequestType, `responseBody`: String)

    /**
     * Each element is one of the seven Request subclasses and is answered through its own
     * markRequestAsSent.
     */
    @Throws(CryptoStoreException::class)
    fun `outgoingRequests`(): List<Request>

    @Throws(CryptoStoreException::class)
    fun `queryMissingSecretsFromOtherSessions`(): Boolean

    /**
     * unusedFallbackKeys is nullable, so null and an empty list reach Rust differently: an absent
     * optional versus a present, empty list.
     */
    @Throws(CryptoStoreException::class)
    fun `receiveSyncChanges`(`events`: String, `deviceChanges`: DeviceLists, `keyCounts`: Map<String, Int>, `unusedFallbackKeys`: List<String>?, `nextBatchToken`: String, `decryptionSettings`: DecryptionSettings): SyncChangesResult

    @Throws(CryptoStoreException::class)
    fun `receiveUnencryptedVerificationEvent`(`event`: String, `roomId`: String)

    @Throws(CryptoStoreException::class)
    fun `receiveVerificationEvent`(`event`: String, `roomId`: String)

    @Throws(DecryptionException::class)
    fun `requestRoomKey`(`event`: String, `roomId`: String): KeyRequestPair

    /**
     * Null, or a VerificationRequest paired with the OutgoingVerificationRequest that has to be
     * sent for it.
     */
    @Throws(CryptoStoreException::class)
    fun `requestSelfVerification`(`methods`: List<String>): RequestVerificationResult?

    @Throws(CryptoStoreException::class)
    fun `requestVerification`(`userId`: String, `roomId`: String, `eventId`: String, `methods`: List<String>): VerificationRequest?

    @Throws(CryptoStoreException::class)
    fun `requestVerificationWithDevice`(`userId`: String, `deviceId`: String, `methods`: List<String>): RequestVerificationResult?

    @Throws(CryptoStoreException::class)
    fun `roomKeyCounts`(): RoomKeyCounts

    @Throws(CryptoStoreException::class)
    fun `saveRecoveryKey`(`key`: BackupRecoveryKey?, `version`: String?)

    @Throws(CryptoStoreException::class)
    fun `setLocalTrust`(`userId`: String, `deviceId`: String, `trustState`: LocalTrust)

    @Throws(CryptoStoreException::class)
    fun `setRoomAlgorithm`(`roomId`: String, `algorithm`: EventEncryptionAlgorithm)

    @Throws(CryptoStoreException::class)
    fun `setRoomOnlyAllowTrustedDevices`(`roomId`: String, `onlyAllowTrustedDevices`: Boolean)

    @Throws(CryptoStoreException::class)
    fun `shareRoomKey`(`roomId`: String, `users`: List<String>, `settings`: EncryptionSettings): List<Request>

    @Throws(CryptoStoreException::class)
    fun `sign`(`message`: String): Map<String, Map<String, String>>

    /**
     * Answers a Sas object together with the message that starts it, or null.
     */
    @Throws(CryptoStoreException::class)
    fun `startSasWithDevice`(`userId`: String, `deviceId`: String): StartSasResult?

    @Throws(CryptoStoreException::class)
    fun `updateTrackedUsers`(`users`: List<String>)

    fun `userId`(): String

    @Throws(CryptoStoreException::class)
    fun `verificationRequestContent`(`userId`: String, `methods`: List<String>): String?

    @Throws(CryptoStoreException::class)
    fun `verifyBackup`(`backupInfo`: String): SignatureVerification

    /**
     * verifyDevice and verifyIdentity answer a SignatureUploadRequest to send; SignatureException
     * has UnknownDevice and UnknownUserIdentity variants for ids the machine cannot resolve.
     */
    @Throws(SignatureException::class)
    fun `verifyDevice`(`userId`: String, `deviceId`: String): SignatureUploadRequest

    @Throws(SignatureException::class)
    fun `verifyIdentity`(`userId`: String): SignatureUploadRequest

    companion object
}
