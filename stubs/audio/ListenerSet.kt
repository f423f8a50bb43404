// The audio device module's settings holder (WebRTC, not served) under the re-homed name the app's
// files use: the audio attributes it carries.
package audio

open class ListenerSet {
    @JvmField var attributes: Any? = null
}
