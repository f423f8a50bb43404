// media3's playback session manager as PlaybackMetricsReporter reads it (its fields are private in
// the served media3): the listener told of session changes and the current session's id.
package media.playback.metrics;

public class PlaybackSessionManager {
    public Object listener;
    public String currentSessionId;
}
