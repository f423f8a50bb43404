// Stand-in for LiveKit's holder of the WebRTC PeerConnectionFactory under its R8 name (the SDK's
// android-prefixed WebRTC is not served; see README): a the native factory, b whether it has been
// disposed (t1.p kind 9 disposes it once, on the RTC thread). Factory.i is the native dispose.
@file:Suppress("ClassName")

package si

class k_2(@JvmField val a: Factory) {
    @JvmField var b: Boolean = false

    interface Factory {
        fun i()
    }
}
