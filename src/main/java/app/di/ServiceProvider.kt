/*
 * Builds one of four dependencies from a single provider, chosen by variant: a datatransport
 * events database helper from a Context, the audio processing factory held by an si.e_2 after
 * passing it to j1_2.a, the result of o0.b(), or a ti.a_2 around an si.k_2.
 */
package app.di

import android.content.Context
import androidx.datastore.preferences.protobuf.j1_2
import livekit.org.webrtc.ExternalAudioProcessingFactory
import livekit.org.webrtc.o0

/**
 * Provider whose [variant] selects which dependency is built from [provider].
 */
class ServiceProvider(@JvmField val provider: nj.a_2<*>, @JvmField val variant: Int) : ab.b_2, rh.b_2 {

    override fun get(): Any? {
        when (variant) {
            0 -> {
                val context = provider.get() as Context
                val schemaVersion: Int = EventsDatabaseHelper.VERSION
                return EventsDatabaseHelper(schemaVersion, context, "com.google.android.datatransport.events")
            }
            2 -> {
                val factory: ExternalAudioProcessingFactory = (provider.get() as si.e_2).a
                j1_2.a(factory)
                return factory
            }
            3 -> {
                return (provider.get() as o0).b()
            }
            else -> {
                return ti.a_2(provider.get() as si.k_2)
            }
        }
    }
}
