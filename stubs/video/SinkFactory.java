// media3's video sink factory under a re-homed name, as PlayerBridge implements it.
package video;

import android.content.Context;

public interface SinkFactory {
    FrameSink create(Context context, OutputSettings settings, CallInfo2 frameInfo,
            playback.ProcessingOptions options, boolean enableReplay);
}
