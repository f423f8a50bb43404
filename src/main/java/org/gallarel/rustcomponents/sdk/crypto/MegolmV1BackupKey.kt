package org.gallarel.rustcomponents.sdk.crypto

/**
 * The public part of the backup key.
 */
data class MegolmV1BackupKey (
    var `publicKey`: kotlin.String,
    var `signatures`: Map<kotlin.String, Map<kotlin.String, kotlin.String>>,
    var `passphraseInfo`: PassphraseInfo?,
    var `backupAlgorithm`: kotlin.String,
) {
    companion object
}
