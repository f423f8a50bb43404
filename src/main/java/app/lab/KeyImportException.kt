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
) : Exception("同步密钥导入失败", cause)
