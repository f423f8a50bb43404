// Alias of media3's Format (build/aliases/media.txt): the fields PlaybackMetricsReporter reads.
// This declaration never runs.
package app.media.common;

public final class TrackFormat {
    public final String containerMimeType = null;
    public final String sampleMimeType = null;
    public final String codecs = null;
    public final int bitrate = 0;
    public final int width = 0;
    public final int height = 0;
    public final int channelCount = 0;
    public final int sampleRate = 0;
    public final String language = null;
    public final float frameRate = 0;
}
