package app.chat

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlinx.coroutines.launch

/** Tracks whether something is near the proximity [sensor]. */
class ProximitySensorListener(private val sensor: Sensor) : SensorEventListener {

    override fun onAccuracyChanged(changed: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        // An event with no values counts as not near.
        val distance = event.values.firstOrNull()
        // Closer than the sensor's range, capped at 5, counts as near.
        val near = distance != null && distance < minOf(sensor.maximumRange, 5f)
        // Only a change launches applyNear, so repeated readings of the same state do nothing.
        if (near == ProximityMonitor.near) return
        ProximityMonitor.near = near
        ProximityMonitor.scope.launch { ProximityMonitor.applyNear() }
    }
}
