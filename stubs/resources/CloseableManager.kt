// A closeable registry (WebRTC audio module's) under the re-homed name the app's files use; the
// files only pass it on.
package resources

open class CloseableManager
