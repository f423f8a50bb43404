// media3's loader and task internals under the re-homed names BoundTask kinds 15 to 22 read (not in
// the served media3 under these forms): each owner hands its outcome to a MediaListener; a
// TaskRunner reports a GuardedTask's failure; TrackEvent carries a payload value.
package app.media.source

import app.media.errors.GroupIcons

interface MediaListener {
    fun onError(error: GroupIcons?)

    fun onValue(value: Any?)

    fun onValues(first: Any?, second: Any?)
}

open class MediaReader(@JvmField val listener: MediaListener)

open class MediaLoader(@JvmField val listener: MediaListener)

open class MediaTaskSession(@JvmField val listener: MediaListener)

fun interface GuardedTask {
    @Throws(Exception::class)
    fun run()
}

fun interface TaskRunner {
    fun onFailure(error: Exception)
}

class TrackEvent(@JvmField val payload: Payload) {
    class Payload(@JvmField val value: Any?)
}
