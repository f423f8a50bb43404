// Stand-in for LiveKit's ParticipantPermission (livekit-android, served); an alias
// (build/aliases/app.txt): a is canPublish. This declaration never runs.
package app.call

class CallPermission private constructor() {
    val a: Boolean = false
}
