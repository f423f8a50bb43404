// LiveKit's NetworkCallbackManagerImpl (served) under its R8 name (alias): a network callback with
// the registry it registers with, closed by LiveKit's CloseableManager.
package hi

typealias b_2 = io.livekit.android.room.network.NetworkCallbackManagerImpl
