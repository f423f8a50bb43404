// LiveKit's audio switch (twilio AudioSwitch as LiveKit ships it; re-homed, not served here): what
// BoundTask kinds 10 and 11 reach, the manager's device list and the selected device, logged.
package app.audio

import android.util.Log
import app.audio.device.AudioDevice

open class AudioSwitch {
    @JvmField var manager: Manager? = null

    open class Manager {
        @JvmField val logger: Logger = Logger()
        @JvmField var devices: List<AudioDevice> = emptyList()
        @JvmField var selectedDevice: AudioDevice? = null
        @JvmField var activeDevice: AudioDevice? = null

        fun updateDevices(devices: List<AudioDevice>) {
            this.devices = devices
        }

        /** Makes [device] the active one (none: the first available), unless only asked to. */
        fun applyDevice(onlyIfActive: Boolean, device: AudioDevice?) {
            if (onlyIfActive && activeDevice == null) return
            activeDevice = device ?: devices.firstOrNull()
        }
    }

    class Logger {
        fun debug(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}
