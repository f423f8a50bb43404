package camera

/** Whether the connection app.codec2.BufferQueue paces its retries by is up. */
interface ConnectionMonitor {
    fun isActive(): Boolean
}
