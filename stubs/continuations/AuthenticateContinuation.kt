// An R8-merged helper made from a context (its library is not named) under the re-homed name
// app/player/PlayerBridge.java uses: it holds the context.
package continuations

import android.content.Context

class AuthenticateContinuation(@JvmField val context: Context)
