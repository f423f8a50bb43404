// media3-transformer's video frame processing options (not served) under the re-homed name the app's
// files use; only passed on.
package playback

open class ProcessingOptions
