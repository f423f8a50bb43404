// A media listener set (media3's) under the re-homed name app/player/PlayerBridge.java uses: made with
// a kind, only passed on.
package mediautils

class ListenerSet(@JvmField val kind: Int)
