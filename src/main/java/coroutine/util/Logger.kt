package coroutine.util

import android.util.Log

/**
 * The log of the call code: writes to logcat, tagged with the calling class. Callers check the
 * level first (`if (LogLevel.DEBUG >= Logger.level)`), so a message below it is never built.
 * LoggerConfig and LogWriter are other names of this object (build/aliases/app.txt).
 */
object Logger {

    /** The lowest level written. */
    @Volatile
    var level: LogLevel = LogLevel.INFO

    val tagResolver = LogTagResolver(
        setOf(
            Logger::class.java.name,
            LogTagResolver::class.java.name,
            "coroutine.util.ParcelReader",
        )
    )

    /**
     * Writes message, followed by throwable's stack trace when there is one. Nothing is written at
     * OFF, or when both are empty.
     */
    fun log(level: LogLevel, throwable: Throwable?, message: String) {
        val priority = when (level) {
            LogLevel.VERBOSE -> Log.VERBOSE
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARN -> Log.WARN
            LogLevel.ERROR, LogLevel.WTF -> Log.ERROR
            LogLevel.OFF -> return
        }
        val text = when {
            throwable == null -> message
            message.isEmpty() -> Log.getStackTraceString(throwable)
            else -> message + "\n" + Log.getStackTraceString(throwable)
        }
        if (text.isEmpty()) return
        Log.println(priority, tagResolver.tag(), text)
    }
}
