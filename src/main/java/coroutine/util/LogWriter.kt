package coroutine.util

/**
 * Another name of Logger, used to write: the build renames it to Logger and logMessage to log
 * (build/aliases/app.txt), so this body never runs.
 */
object LogWriter {
    fun log(level: LogLevel, throwable: Throwable?, message: String) {}

    fun logMessage(level: LogLevel, throwable: Throwable?, message: String) {}
}
