// LiveKit's room factory configuration (internal) under the re-homed name the app's files use: the
// primary slot whose value the audio setup reads.
package room

class RoomFactoryConfig {
    @JvmField var primary: Slot? = null

    class Slot(@JvmField var value: Any?)
}
