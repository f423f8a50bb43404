// An R8 API outline class (the android.media.metrics builder calls R8 moved out of
// PlaybackMetricsReporter, API 31), under the name the decompiler gave it: each hands on to the
// framework builder's method.
package media.playback.metrics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class BiometricLockHelper {
    private BiometricLockHelper() {
    }

    public static void setUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    public static void clearDroppedFrames(PlaybackMetrics.Builder builder) {
        builder.setVideoFramesDropped(0);
    }

    public static void clearPlayedFrames(PlaybackMetrics.Builder builder) {
        builder.setVideoFramesPlayed(0);
    }

    public static void setStartupDuration(PlaybackMetrics.Builder builder, long millis) {
        // Sets the framework builder's network transfer duration in milliseconds.
        builder.setNetworkTransferDurationMillis(millis);
    }

    public static void setRebufferDuration(PlaybackMetrics.Builder builder, long bytes) {
        // Sets the builder's network bytes read, so the value passed is a byte count.
        builder.setNetworkBytesRead(bytes);
    }

    public static void setHasRebuffered(PlaybackMetrics.Builder builder, int source) {
        // Sets the builder's stream source from the given int.
        builder.setStreamSource(source);
    }

    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
