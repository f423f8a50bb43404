// Stands in for media3-transformer's export watchdog under the re-homed name MultiAdapter resets:
// the scheduled timeout, its executor, the callback it tells and the timeout length.
package app.timing

class Watchdog(
    @JvmField var executor: Any?,
    @JvmField var callback: Any?,
    @JvmField var timeoutMs: Long,
) {
    @JvmField
    var pendingTimeout: Any? = null
}
