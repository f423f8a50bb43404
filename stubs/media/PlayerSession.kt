// A media player controller (media3 session internals, not served under these names) under the
// re-homed names the app's files use: it holds what it was made with.
package media

import android.content.Context
import codec.CodecSettings
import player.CallInfo2
import player.PlayerConfig
import player.PlayerController

class PlayerSession(
    @JvmField val context: Context,
    @JvmField val settings: CodecSettings,
    @JvmField val config: PlayerConfig,
    @JvmField val info: CallInfo2,
    @JvmField val state: PlayerState?,
    @JvmField val quick: Boolean,
) : PlayerController

open class PlayerState
