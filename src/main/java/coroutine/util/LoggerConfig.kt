package coroutine.util

/**
 * Another name of Logger, read for its level: the build renames it to Logger
 * (build/aliases/app.txt), so this body never runs.
 */
object LoggerConfig {
    val level: LogLevel
        get() = LogLevel.OFF
}
