// The app's logger under ri's R8 names (a second copy of coroutine.util's LoggerShortNames):
// l_2 LogLevel; j_2 (its level `a`) and i_2 (`i` writes) are renamed to coroutine.util.Logger
// by the build (build/aliases/app.txt), so these bodies never run.
@file:Suppress("ClassName")

package ri

typealias l_2 = coroutine.util.LogLevel

object j_2 {
    val a: coroutine.util.LogLevel
        get() = coroutine.util.LogLevel.OFF
}

object i_2 {
    fun i(level: coroutine.util.LogLevel, throwable: Throwable?, message: String) {}
}
