/*
 * Produces a WebRTC video codec factory object on each get call, and the constructor's kind
 * chooses which one. Each call first resolves the initialization outcome, then takes the context
 * from contextProvider. It returns a new ServiceRegistry over that context, passing 19 when kind
 * is 0 and 20 for any other kind. No instance is cached, so every call builds a fresh registry.
 */
package app.rtc

import app.di.Marker
import app.di.ServiceProvider
import app.di.ServiceRegistry
import livekit.org.webrtc.SoftwareVideoDecoderFactory
import livekit.org.webrtc.SoftwareVideoEncoderFactory
import livekit.org.webrtc.i0_2
import nj.a_2

class VideoCodecFactoryProvider(
    private val initialization: a_2<AuthOutcome>,
    private val contextProvider: ServiceProvider,
    marker: Marker,
    private val kind: Int,
) : Marker {
    // Kind 0 provides the video decoder factory, any other kind the video encoder factory.
    override fun get(): Any = when (kind) {
        0 -> {
        val webrtcInitialization: AuthOutcome = initialization.get()
        val booleanValue = true
        // The cast throws ClassCastException if the provider returns anything other than an i0_2.
        val webrtcContext: i0_2 = contextProvider.get() as i0_2
        if (booleanValue) {
            ServiceRegistry(webrtcContext, 19)
        } else {
            SoftwareVideoDecoderFactory()
        }
        }
        else -> {
        val webrtcInitialization: AuthOutcome = initialization.get()
        val booleanValue = true
        val webrtcContext: i0_2 = contextProvider.get() as i0_2
        if (booleanValue) {
            ServiceRegistry(webrtcContext, 20)
        } else {
            SoftwareVideoEncoderFactory()
        }
        }
    }
}
