// media3's WakeLockManager task under the re-homed name BoundTask kind 8 reads: its manager.
package app.playback

class WakeLockScheduler(@JvmField val manager: Any?)
