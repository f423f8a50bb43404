// LiveKit's audio switch device (stubs/app/audio/device/AudioDevice) under the name
// `types.substitution.SortComparator` kind 1 (the device preference order) reads.
package app.audio

typealias AudioDevice = app.audio.device.AudioDevice
