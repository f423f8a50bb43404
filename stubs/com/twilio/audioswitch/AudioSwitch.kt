// Stand-in for twilio's AudioSwitch as LiveKit's client uses it (com.github.davidliu:audioswitch,
// JitPack only, not served): the audio devices the platform's AudioManager reports (earpiece,
// speakerphone, a wired headset while one is plugged in; no Bluetooth scan), the first of LiveKit's
// preferred kinds selected, the listener told; activate puts the AudioManager in the call's mode
// with the speakerphone as selected, stop back to normal. The settings LiveKit passes are kept.
package com.twilio.audioswitch

import android.content.Context
import android.media.AudioManager

sealed class AudioDevice(val name: String) {
    class BluetoothHeadset(name: String = "Bluetooth") : AudioDevice(name)
    class WiredHeadset(name: String = "Wired Headset") : AudioDevice(name)
    class Earpiece(name: String = "Earpiece") : AudioDevice(name)
    class Speakerphone(name: String = "Speakerphone") : AudioDevice(name)

    override fun toString() = "${javaClass.simpleName}(name=$name)"
}

abstract class AbstractAudioSwitch(
    context: Context,
    private val focusListener: AudioManager.OnAudioFocusChangeListener?,
    private val preferredDeviceList: List<Class<out AudioDevice>>,
) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var listener: ((List<AudioDevice>, AudioDevice?) -> Unit)? = null
    var availableAudioDevices: List<AudioDevice> = emptyList()
        private set
    var selectedAudioDevice: AudioDevice? = null
        private set
    var audioMode = AudioManager.MODE_IN_COMMUNICATION
    var focusMode = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
    var audioStreamType = AudioManager.STREAM_VOICE_CALL
    var audioAttributeUsageType = 0
    var audioAttributeContentType = 0
    var manageAudioFocus = true
    var forceHandleAudioRouting = false

    fun start(listener: (List<AudioDevice>, AudioDevice?) -> Unit) {
        this.listener = listener
        @Suppress("DEPRECATION")
        val devices = listOfNotNull(
            if (audioManager.isWiredHeadsetOn) AudioDevice.WiredHeadset() else null,
            AudioDevice.Earpiece(),
            AudioDevice.Speakerphone(),
        )
        availableAudioDevices = devices
        selectedAudioDevice = preferredDeviceList.firstNotNullOfOrNull { kind -> devices.firstOrNull { kind.isInstance(it) } }
            ?: devices.firstOrNull()
        listener(devices, selectedAudioDevice)
    }

    fun selectDevice(device: AudioDevice?) {
        if (device != null && device !in availableAudioDevices) return
        selectedAudioDevice = device
        listener?.invoke(availableAudioDevices, device)
    }

    @Suppress("DEPRECATION")
    fun activate() {
        if (manageAudioFocus) audioManager.requestAudioFocus(focusListener, audioStreamType, focusMode)
        audioManager.mode = audioMode
        audioManager.isSpeakerphoneOn = selectedAudioDevice is AudioDevice.Speakerphone
    }

    @Suppress("DEPRECATION")
    fun stop() {
        if (manageAudioFocus) audioManager.abandonAudioFocus(focusListener)
        audioManager.mode = AudioManager.MODE_NORMAL
        listener = null
    }
}

class AudioSwitch(
    context: Context,
    loggingEnabled: Boolean,
    focusListener: AudioManager.OnAudioFocusChangeListener?,
    preferredDeviceList: List<Class<out AudioDevice>>,
) : AbstractAudioSwitch(context, focusListener, preferredDeviceList)

class LegacyAudioSwitch(
    context: Context,
    loggingEnabled: Boolean,
    focusListener: AudioManager.OnAudioFocusChangeListener?,
    preferredDeviceList: List<Class<out AudioDevice>>,
) : AbstractAudioSwitch(context, focusListener, preferredDeviceList)
