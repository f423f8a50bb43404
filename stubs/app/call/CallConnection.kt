// Stand-in for LiveKit's room (io.livekit.android.room.Room, livekit-android, served) under the
// re-homed name the call files use; an alias (build/aliases/app.txt), so at run time the value is
// LiveKit's own Room. Only the member the call managers call.
package app.call

class CallConnection private constructor() {
    fun disconnect() {}
}
