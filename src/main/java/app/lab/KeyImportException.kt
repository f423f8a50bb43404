package app.lab

import org.gallarel.rustcomponents.sdk.crypto.OlmMachine

/**
 * Keeps the machine and import context; the original exception stays as cause.
 */
internal class KeyImportException(
    val olmMachine: OlmMachine,
    val since: String,
    val keyId: String?,
    val algorithm: String?,
    val importedAt: Long,
    cause: Exception,
) : Exception("同步密钥导入失败", cause) {
    /**
     * The access token the import ran under, as an.SemanticsCallback kind 15 compares it with the
     * account's current one (the one String field besides [since] and [keyId], which DispatchAction
     * kind 4 stores as the next cursor).
     */
    val token: String? get() = algorithm
}
