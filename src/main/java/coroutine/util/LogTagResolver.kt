package coroutine.util

import java.util.regex.Pattern

/**
 * Names a log line after the class that logged it: the first stack frame outside
 * ignoredClassNames (the loggers themselves).
 */
class LogTagResolver(
    val ignoredClassNames: Set<String>,
) {

    /**
     * The caller's simple class name, without an anonymous-class suffix, so a lambda logs under
     * its enclosing class.
     */
    fun tag(): String {
        val frame = Throwable().stackTrace.firstOrNull { it.className !in ignoredClassNames }
            ?: return "Logger"
        val className = frame.className.substringAfterLast('.')
        return ANONYMOUS_CLASS_PATTERN.matcher(className).replaceAll("")
    }

    companion object {
        /** A trailing $1 or $1$2 of an anonymous class or lambda. */
        @JvmField
        val ANONYMOUS_CLASS_PATTERN: Pattern = Pattern.compile("(\\$\\d+)+$")
    }
}
