// media3's default video sink under a re-homed name (not served in this form; rendering is a
// device's): holds what it was created with; it draws nothing here.
package videosink;

import android.content.Context;

import playback.ProcessingOptions;
import video.CallInfo2;
import video.FrameSink;
import video.OutputSettings;

public class DefaultFrameSink implements FrameSink {
    public final Context context;
    public final ProcessingOptions options;
    public final OutputSettings settings;
    public final CallInfo2 frameInfo;
    public final ProxyInvocationHandler processor;
    public final boolean enableReplay;

    public DefaultFrameSink(Context context, ProcessingOptions options, OutputSettings settings, CallInfo2 frameInfo,
            ProxyInvocationHandler processor, boolean enableReplay) {
        this.context = context;
        this.options = options;
        this.settings = settings;
        this.frameInfo = frameInfo;
        this.processor = processor;
        this.enableReplay = enableReplay;
    }
}
