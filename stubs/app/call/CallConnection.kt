// Stand-in for LiveKit's room (io.livekit.android.room.Room, livekit-android, served) under the
// re-homed name the call files use; an alias (build/aliases/app.txt), so at run time the value is
// LiveKit's own Room. Only the members the call managers call (C is its local participant, as localParticipant;
// remoteParticipants() its remote participants by identity; channel is the Room's private
// closeableManager, read through RoomCalls).
package app.call

class CallConnection private constructor() {
    fun disconnect() {}

    val C: CallParticipant get() = error("alias")

    val localParticipant: CallParticipant get() = error("alias")

    fun remoteParticipants(): Map<Any, CallPeer> = error("alias")

    @JvmField
    val channel: request.RequestBuilder? = null
}
