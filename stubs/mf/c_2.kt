// LiveKit's NetworkCallbackRegistry (served) under its R8 name (alias).
package mf

typealias c_2 = io.livekit.android.room.network.NetworkCallbackRegistry
