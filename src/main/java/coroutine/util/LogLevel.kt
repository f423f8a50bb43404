package coroutine.util

/**
 * How important a log message is, least first: a message is written when its level is at or above
 * Logger.level. The order matters, since callers compare levels and ParcelReader.logMessage reads
 * the ordinal (WTF logs as ERROR; OFF, above every message, turns logging off).
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    WTF,
    OFF,
}
