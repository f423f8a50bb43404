// Stands in for an audio switch's output device under the re-homed names MultiAdapter's
// shouldSwitchToSpeaker (app.audio.AudioEndpoint: its type, 1 earpiece, 2 Bluetooth, 4 speaker)
// and ActionDispatcher's bonded-device lookup (app.endpoints.Endpoint: its name) read.
package app.audio

open class AudioEndpoint(@JvmField val type: Int, @JvmField val name: String)
