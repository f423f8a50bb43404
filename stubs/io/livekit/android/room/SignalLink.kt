// Alias of LiveKit's SignalClient (build/aliases/livekit-join.txt) as the copied join step reads it:
// r join, t the join answer kept serialized (JoinCalls: 2.20.3 keeps none), s onReadyForResponses.
// This declaration never runs.
package io.livekit.android.room

class SignalLink private constructor() {
    suspend fun r(url: String, token: String, options: uh.a_2, roomOptions: uh.d_2): livekit.LivekitRtc.JoinResponse =
        throw UnsupportedOperationException()

    val t: ByteArray? get() = throw UnsupportedOperationException()

    fun s() {}
}
