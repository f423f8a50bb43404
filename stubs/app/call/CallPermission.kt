// Stand-in for LiveKit's ParticipantPermission (livekit-android, served); an alias
// (build/aliases/app.txt): a is canPublish (also under its own name). This declaration never runs.
package app.call

class CallPermission private constructor() {
    val a: Boolean = false

    val canPublish: Boolean = false
}
