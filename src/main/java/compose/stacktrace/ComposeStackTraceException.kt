/*
 * Reports where in a composition an error arose, as an exception whose message prints one
 * tab-indented line per frame's source info.
 */
package compose.stacktrace

// Carries the composition stack in its message instead of a JVM stack trace.
internal class ComposeStackTraceException(
    val stackFrames: List<ComposeStackTraceFrame>,
) : RuntimeException() {

    override fun fillInStackTrace(): Throwable {
        this.stackTrace = arrayOf()
        return this
    }

    override val message: String
        get() = buildString {
            append("Composition stack when thrown:\n")

            // Reversing twice restores list order, so frames [A, B] print as A and then B.
            val lines = buildList<String> {
                stackFrames.asReversed().forEach { frame ->
                    add(frame.sourceInfo.toString())
                }
            }

            lines.asReversed().forEach { line ->
                append("\tat $line")
                append('\n')
            }
        }
}
