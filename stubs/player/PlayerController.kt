// A media player controller and its factory (media3 session internals) under the re-homed names the
// app's files use; see media.PlayerSession.
package player

import android.content.Context
import codec.CodecSettings

interface PlayerController

open class PlayerConfig

open class CallInfo2

interface PlayerControllerFactory {
    fun createController(ctx: Context, internalProjection: PlayerConfig, extent: CallInfo2, event: CodecSettings, quick: Boolean): PlayerController
}
