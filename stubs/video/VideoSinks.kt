// media3-transformer's video sink pieces (not served) under the re-homed names
// app/player/PlayerBridge.java uses: a frame sink, its factory, the listener of its frames, its
// output settings and processing error.
package video

import android.content.Context
import playback.ProcessingOptions

interface FrameSink

open class OutputSettings

open class CallInfo2

class GroupIcons(message: String?, cause: Throwable?) : Exception(message, cause)

interface SinkFactory {
    fun create(context: Context, settings: OutputSettings, callInfo: CallInfo2, options: ProcessingOptions, z: Boolean): FrameSink
}

interface NumberAliases {
    fun onError(error: GroupIcons)
    fun onSizeChanged(i: Int, i2: Int)
    fun onFrameAvailable(j: Long, z: Boolean)
    fun onStopped()
    fun onEnded()
    fun onFrameRateChanged(f: Float)
}
