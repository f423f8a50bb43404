/*
 * Supplies milliseconds since boot, including deep sleep, as a function.
 */
package coroutine.util

import android.os.SystemClock

/**
 * SystemClock.elapsedRealtime
 */
object ElapsedRealtimeClock : () -> Long {

    override fun invoke(): Long {
        return SystemClock.elapsedRealtime()
    }
}
