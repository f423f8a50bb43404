// Alias of media3's AnalyticsListener.EventTime under the name PlaybackMetricsReporter gives it
// (build/aliases/media.txt). This declaration never runs.
package media.playback.metrics;

import app.media.source.MediaPeriodId;

public final class AuthenticateContinuation {
    public final MediaPeriodId mediaPeriodId = null;
}
