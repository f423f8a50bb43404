package app.util

/**
 * How the binding callbacks describe an exception they report back to Rust as an unexpected
 * error: its class and message, as Throwable.toString gives them.
 */
object ExceptionUtils {
    fun describe(e: Throwable): String = e.toString()
}
