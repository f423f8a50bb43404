// Stand-in for LiveKit's holder of the WebRTC audio processing factory under its R8 name (the SDK's
// android-prefixed WebRTC is not served): app.di.AppProvider's variant 1 hands it on as provided.
@file:Suppress("ClassName")

package si

open class e_2
