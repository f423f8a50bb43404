/*
 * Builds one of four dependencies from a single provider, chosen by variant: a package name from a
 * Context, an si.e_2, an EGL base registered with a memory manager, or field a of an si.k_2.
 */
package app.di

import android.content.Context
import livekit.org.webrtc.o0

/**
 * Provider whose [variant] selects which dependency is built from [provider].
 */
class AppProvider(@JvmField val provider: nj.a_2<*>, @JvmField val variant: Int) : ab.b_2, rh.b_2 {

    /**
     * module is ignored; this form always builds the EGL base of variant 2.
     */
    constructor(module: xh.g_2, provider: nj.a_2<*>) : this(provider, 2)

    override fun get(): Any? {
        when (variant) {
            0 -> {
                return (provider.get() as Context).packageName
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            1 -> {
                return provider.get() as si.e_2
            }
            2 -> {
                val memoryManager = provider.get() as ai.a_2
                val eglBase = o0.e(null, o0.b)
                // The memory manager releases the EGL base later.
                memoryManager.d(xh.a_2(eglBase, 2))
                return eglBase
            }
            else -> {
                return (provider.get() as si.k_2).a
            }
        }
    }
}
