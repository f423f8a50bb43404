package app.chat

/** The call log ([CallDiagLog]) under the name the call and identity tasks append to it by. */
internal object CallLogFile {
    fun appendLine(line: String) = CallDiagLog.log(line)
}
