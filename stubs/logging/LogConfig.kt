// LiveKit's LKLog logging level (its loggingLevel) under the re-homed name: messages below it are
// not logged (OFF, as LiveKit starts, logs none).
package logging

import coroutine.util.LogLevel

object LogConfig {
    @JvmField var minLevel: LogLevel = LogLevel.OFF
}
