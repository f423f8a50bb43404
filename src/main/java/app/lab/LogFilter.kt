/*
 * Passes crypto engine log lines to CallDiagLog when, ignoring case, they mention warn, error or
 * any keyword.
 */
package app.lab

import org.gallarel.rustcomponents.sdk.crypto.Logger
import app.chat.CallDiagLog

class LogFilter(private val keywords: List<String>) : Logger {
    override fun log(logLine: String) {
        val lower = logLine.lowercase()
        // warn/error 不论关键字全收
        val important = "warn" in lower || "error" in lower
        val noisy = "trace" in lower
        // This check comes first, so a trace line that also contains error is still dropped.
        if (noisy) return  // 引擎 trace 一律丢弃
        if (!important && keywords.none { it in lower }) return
        CallDiagLog.log("[引擎] ${logLine.take(400)}")
    }
}
