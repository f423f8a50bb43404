// Calls media3's package-private WebVTT parsing steps (served) for app.webvtt.WebvttCueParser.
package androidx.media3.extractor.text.webvtt;

import androidx.media3.common.text.Cue;
import androidx.annotation.Nullable;
import java.util.List;

public final class WebvttBridge {
    private WebvttBridge() {
    }

    public static Cue.Builder parseCueSettingsList(String settings) {
        return WebvttCueParser.parseCueSettingsList(settings);
    }

    @SuppressWarnings("unchecked")
    public static CharSequence parseCueText(@Nullable String id, String markup, List<?> styles) {
        return WebvttCueParser.parseCueText(id, markup, (List<WebvttCssStyle>) styles);
    }
}
