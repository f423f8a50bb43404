/*
 * On each get, resolves a PeerConnectionFactory from its provider and wraps it in a new
 * RtpCapabilitiesLookup.
 */
package app.rtc

import app.di.Marker
import livekit.org.webrtc.PeerConnectionFactory
import nj.a_2

class RtpCapabilitiesProviderFactory(
    private val factoryProvider: a_2<PeerConnectionFactory>,
) : Marker {
    override fun get(): Any {
        val factory: PeerConnectionFactory = factoryProvider.get()
        return RtpCapabilitiesLookup(factory)
    }
}
