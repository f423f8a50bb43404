// Another name of LiveKit's log, whose copy is coroutine.util.Logger, read for its lowest level:
// the build renames it to Logger (build/aliases/app.txt), so this body never runs.
package logging

import coroutine.util.LogLevel

object LogConfig {
    val minLevel: LogLevel
        get() = LogLevel.OFF
}
