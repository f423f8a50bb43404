package org.gallarel.rustcomponents.sdk.crypto

/**
 * Receives the crypto library's log lines.
 */
public interface Logger {
    fun `log`(`logLine`: kotlin.String)

    companion object
}
