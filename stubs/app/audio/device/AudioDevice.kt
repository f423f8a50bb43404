// An audio output device of LiveKit's audio switch (re-homed, not served): its name.
package app.audio.device

open class AudioDevice(@JvmField val name: String) {
    override fun toString(): String = "${javaClass.simpleName}(name=$name)"
}
