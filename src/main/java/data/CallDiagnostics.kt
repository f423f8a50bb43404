package data

import app.chat.CallDiagLog

/** The diagnostic log the settings screen shows and copies: [CallDiagLog]'s kept lines. */
object CallDiagnostics {
    fun dump(): String = CallDiagLog.dumpLines()
}
