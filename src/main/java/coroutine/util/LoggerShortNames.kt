@file:Suppress("ClassName")

package coroutine.util

/** R8's name of [LogLevel]. */
typealias l_2 = LogLevel

/**
 * R8's name of Logger read for its level (`a`): the build renames it to Logger and `a` to its
 * level (build/aliases/app.txt), so this body never runs.
 */
object j_2 {
    val a: LogLevel
        get() = LogLevel.OFF
}

/**
 * R8's name of Logger used to write (`i`): the build renames it to Logger and `i` to `log`
 * (build/aliases/app.txt), so this body never runs.
 */
object i_2 {
    fun i(level: LogLevel, throwable: Throwable?, message: String) {}
}
