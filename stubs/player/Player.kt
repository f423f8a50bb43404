// Stand in for a player core and its listener under the names HttpTransportBackend uses: the core
// hands each event to its listeners.
package player

import playback.PlaybackEvent

interface PlaybackEventListener {
    fun onEvent(event: PlaybackEvent)
}

class PlayerCore {
    @JvmField
    val listeners = Listeners()

    class Listeners {
        @JvmField
        val all: MutableList<PlaybackEventListener> = ArrayList()

        fun dispatch(event: PlaybackEvent) {
            for (listener in all.toList()) listener.onEvent(event)
        }
    }
}
