// The WebRTC audio recording control (not served) under the re-homed name the app's files
// implement: start with options, stop.
package app.recording

import app.options.RecordingOptions

interface AudioRecordingControl {
    fun start(options: RecordingOptions)
    fun stop()
}
