// CameraX's CaptureConfig (not served; capture requests go to the camera device): what a capture
// builder builds.
package app.image;

import java.util.List;

public final class SessionConfig {
    /** The default template type (CameraX's CaptureConfig.DEFAULT_TEMPLATE_TYPE). */
    public static final int DEFAULT = -1;

    public final List captureSet;
    public final ReadableConfig options;
    public final int openCount;
    public final List cache;
    public final boolean released;
    public final OptionMap config;
    public final CallbackHolder result;

    public SessionConfig(List captureSet, ReadableConfig options, int openCount, List cache,
            boolean released, OptionMap config, CallbackHolder result) {
        this.captureSet = captureSet;
        this.options = options;
        this.openCount = openCount;
        this.cache = cache;
        this.released = released;
        this.config = config;
        this.result = result;
    }
}
