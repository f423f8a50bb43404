// Stand in for a player's events and state listener under the names HttpTransportBackend uses.
package playback

open class PlaybackEvent

open class PlaybackState

interface PlaybackListener {
    fun onPlaybackState(state: PlaybackState)
}
