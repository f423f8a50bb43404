// Stand in for pieces MultiAdapter uses under re-homed names: PositionMapper (Compose's
// PositionCalculator: a screen position to a local one, both packed Offsets) and TimeoutTask (the
// Runnable, kind 9, a media3 transformer's watchdog schedules: it tells the callback of the timeout).
package app.runtime

import app.codec2.TimeoutCallback

interface PositionMapper {
    fun toLocal(screenPosition: Long): Long
}

class TimeoutTask(private val callback: TimeoutCallback, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        callback.onTimeout()
    }
}
