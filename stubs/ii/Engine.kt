// Stands in for LiveKit's RTCEngine as the local participant's copied publish code calls it; an alias
// (build/aliases/livekit.txt): d is addTrack(cid, name, kind, stream, request). This declaration never runs.
package ii

class Engine private constructor() {
    suspend fun d(cid: String, name: String, kind: cn.a4_2, stream: String?, builder: cn.s4_2): Any? =
        throw UnsupportedOperationException()
}
