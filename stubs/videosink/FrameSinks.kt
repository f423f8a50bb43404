// media3-transformer's default video sink and its frame controller (private fields in the served media3 1.11.1; not yet handed on to it) under the re-homed
// names app/player/PlayerBridge.java uses: the sink keeps what it was made with; the controller holds
// the listener it reports frames to, the last frame time and whether a zero timestamp was seen.
package videosink

import android.content.Context
import playback.ProcessingOptions
import video.CallInfo2
import video.FrameSink
import video.GroupIcons
import video.OutputSettings

interface ProxyInvocationHandler

class DefaultFrameSink(
    @JvmField val context: Context,
    @JvmField val options: ProcessingOptions,
    @JvmField val settings: OutputSettings,
    @JvmField val callInfo: CallInfo2,
    @JvmField val handler: ProxyInvocationHandler,
    @JvmField val z: Boolean,
) : FrameSink

class FrameSinkController(@JvmField val dispatcher: Any, @JvmField val listener: Listener) {
    @JvmField var zeroTimestampSeen = false
    @JvmField var lastTimestamp = 0L
    @JvmField var stopped = false

    interface Listener {
        fun onError(error: GroupIcons)
        fun onSizeChanged(width: Int, height: Int)
        fun onFrameAvailable()
        fun onEnded(lastTimestamp: Long)
    }

    fun handleStopped() {
        stopped = true
    }
}
