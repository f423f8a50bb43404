// The WebRTC audio recording options (not served) under the re-homed name the app's files use;
// they are only passed along.
package app.options

open class RecordingOptions
