// media3 ExoPlayer's internal listener and player state under the re-homed names BoundTask kind 5
// reads (private in the served media3): the player's thread check, its playback thread's handler
// and its listener queue (event id and value, delivered to the listeners in order).
package app.media.player

import android.os.Looper
import app.media.util.HandlerWrapper

open class PlayerCallbacks(@JvmField val player: Player) {
    open class Player(
        @JvmField val internals: Internals,
        @JvmField val applicationLooper: Looper,
    ) {
        @JvmField val listeners = Listeners()

        fun ensureThread() {
            check(Looper.myLooper() === applicationLooper) {
                "Player is accessed on the wrong thread."
            }
        }
    }

    class Internals(@JvmField val handlerWrapper: HandlerWrapper)

    class Listeners {
        @JvmField val listeners: MutableList<(Int, Any?) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

        fun send(event: Int, value: Any?) {
            for (listener in listeners) listener(event, value)
        }
    }
}
