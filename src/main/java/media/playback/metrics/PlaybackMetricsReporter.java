/*
 * Gathers playback details for one session at a time into a PlaybackMetrics.Builder and builds
 * track change events. It posts each finished object to the platform PlaybackSession as an
 * EventRunnable on its own executor, so the report call runs there rather than on the caller's
 * thread. Times are measured against the elapsedRealtime value taken at construction. When the
 * active session is removed, finishSession builds and posts the metrics if anything was recorded,
 * then resets the per-session fields. Startup and rebuffer durations are kept per session id and
 * dropped when that session is removed.
 */
package media.playback.metrics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import app.media.FieldHolder;

import app.media.common.MediaSourceInfo;
import app.media.common.MediaTimeline;
import app.media.common.PendingPlaybackEvent;
import app.media.common.TimelinePeriod;
import app.media.common.TimelineWindow;
import app.media.common.TrackFormat;

import app.media.source.MediaPeriodId;

import app.playback2.ExecutorFactory;
import app.playback2.Util;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class PlaybackMetricsReporter {
    public final PlaybackSession session;
    /**
     * Null between sessions; finishSession builds and posts only while it is non-null, then clears
     * it.
     */
    public PlaybackMetrics.Builder metricsBuilder;
    public FieldHolder audioTrackFormat;
    public int audioPlaybackState;
    public final Executor executor;
    public final TimelineWindow windowInfo;
    public final TimelinePeriod periodInfo;
    /**
     * Maps session id to a Long duration. finishSession reads the active id's entry, treating a
     * missing entry as 0, and onSessionRemoved deletes the entry.
     */
    public final HashMap rebufferDurations;
    /**
     * Same keying and lifetime as rebufferDurations; finishSession reads it as the startup
     * duration.
     */
    public final HashMap startupDurations;
    public final Context appContext;
    /**
     * Baseline from elapsedRealtime; track change times are reported as offsets from it.
     */
    public final long createdTimeMillis;
    /**
     * Session whose metrics are being built, and the key into both duration maps. Only removal of
     * this session triggers finishSession.
     */
    public String activeId;
    public final PlaybackSessionManager sessionManager;
    public int playbackType;
    public PendingPlaybackEvent timeline;
    public boolean hasPendingReport;
    public int playbackStateCode;
    public int sessionState;
    public boolean hasFirstFrame;
    public TrackFormat audioFormat;
    public TrackFormat videoFormat;
    public TrackFormat textFormat;
    public int postFrameState;
    public FieldHolder videoTrackFormat;
    public FieldHolder textTrackFormat;
    /**
     * Set when a timeline update or a track change is recorded; finishSession posts metrics only
     * while it is true.
     */
    public boolean hasUnsentEvent;

    public PlaybackMetricsReporter(Context context, PlaybackSession playbackSession) {
        this.appContext = context.getApplicationContext();
        this.session = playbackSession;
        this.executor = ExecutorFactory.newExecutor();
        this.windowInfo = new TimelineWindow();
        this.periodInfo = new TimelinePeriod();
        this.rebufferDurations = new HashMap();
        this.startupDurations = new HashMap();
        this.createdTimeMillis = SystemClock.elapsedRealtime();
        this.audioPlaybackState = 0;
        this.postFrameState = 0;
        this.sessionManager = new PlaybackSessionManager();
        // Registers this reporter with the manager it just created, so the manager can call back
        // into it.
        this.sessionManager.listener = this;
    }

    /**
     * True only when the holder is non-null and its session id equals the manager's current id.
     * The holder's id must not be null, since equals is called on it.
     */
    public final boolean isCurrentSession(FieldHolder fieldHolder) {
        if (fieldHolder != null) {
            String sessionId = (String) fieldHolder.sessionId;
            PlaybackSessionManager manager = this.sessionManager;
            String currentId = null;
            // The current id is read while holding the manager's monitor.
            synchronized (manager) {
                currentId = manager.currentSessionId;
            }
            if (sessionId.equals(currentId)) {
                return true;
            }
        }
        return false;
    }

    public final void finishSession() {
        int streamSource;
        if (this.metricsBuilder != null && this.hasUnsentEvent) {
            BiometricLockHelper.setUnderrunCount(this.metricsBuilder, playbackStateCode);
            BiometricLockHelper.clearDroppedFrames(this.metricsBuilder);
            BiometricLockHelper.clearPlayedFrames(this.metricsBuilder);
            Long startupDuration = (Long) this.startupDurations.get(this.activeId);
            BiometricLockHelper.setStartupDuration(this.metricsBuilder, startupDuration == null ? 0L : startupDuration.longValue());
            Long rebufferDuration = (Long) this.rebufferDurations.get(this.activeId);
            BiometricLockHelper.setRebufferDuration(this.metricsBuilder, rebufferDuration == null ? 0L : rebufferDuration.longValue());
            PlaybackMetrics.Builder builder = this.metricsBuilder;
            // The rebuffered flag is 1 only for a positive rebuffer duration: a missing entry or 0
            // gives 0, and an entry of 250 gives 1.
            if (rebufferDuration == null || rebufferDuration.longValue() <= 0) {
                streamSource = 0;
            } else {
                streamSource = 1;
            }
            BiometricLockHelper.setHasRebuffered(builder, streamSource);
            PlaybackMetrics metrics = this.metricsBuilder.build();
            // Kind 3 makes the runnable call reportPlaybackMetrics on the session, on the
            // executor's thread.
            EventRunnable runnable = new EventRunnable(3, this, metrics);
            this.executor.execute(runnable);
        }
        // The reset runs even when nothing was posted, so the next session starts without the
        // previous formats, id or state code.
        this.metricsBuilder = null;
        this.activeId = null;
        this.playbackStateCode = 0;
        this.videoFormat = null;
        this.audioFormat = null;
        this.textFormat = null;
        this.hasUnsentEvent = false;
    }

    /**
     * Resolves the period to its window and the window's media item, then records stream type,
     * duration and playback type. Nothing changes when the period id is null or the timeline has
     * no such period.
     */
    public final void updateSessionTimeline(MediaTimeline timeline, MediaPeriodId mediaPeriodId) {
        PlaybackMetrics.Builder builder = this.metricsBuilder;
        if (mediaPeriodId != null) {
            int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
            if (periodIndex != -1) {
                TimelinePeriod period = this.periodInfo;
                int streamType = 0;
                timeline.getPeriod(periodIndex, period, false);
                int windowIndex = period.windowIndex;
                TimelineWindow timelineWindow = this.windowInfo;
                timeline.getWindow(windowIndex, timelineWindow);
                MediaSourceInfo sourceInfo = timelineWindow.mediaItem.localConfiguration;
                int type = 2;
                if (sourceInfo != null) {
                    int contentType = Util.inferContentType(sourceInfo.uri, sourceInfo.mimeType);
                    // Content type 0, 1 and 2 map to stream types 3, 5 and 4; anything else is 1.
                    streamType = contentType != 0 ? contentType != 1 ? contentType != 2 ? 1 : 4 : 5 : 3;
                }
                // Stream type stays 0 when the media item has no local configuration; for example,
                // a content type of 1 gives 5.
                Message.setStreamType(builder, streamType);
                // The duration is set only when the window's duration is known and the window is
                // not dynamic, not a placeholder and not live.
                if (timelineWindow.durationUs != -9223372036854775807L && !timelineWindow.isDynamic && !timelineWindow.isPlaceholder && !timelineWindow.isLive()) {
                    Message.setMediaDurationMillis(builder, Util.usToMs(timelineWindow.durationUs));
                }
                // Playback type is 1 for a window that is not live and 2 for a live one.
                Message.setPlaybackType(builder, !timelineWindow.isLive() ? 1 : type);
                this.hasUnsentEvent = true;
                return;
            }
        }
    }

    public final void onSessionRemoved(AuthenticateContinuation authenticateContinuation, String sessionId) {
        MediaPeriodId mediaPeriodId = authenticateContinuation.mediaPeriodId;
        // Metrics are finished only for a non-ad period whose session is the active one, while the
        // duration entries are removed for any removed session.
        if ((mediaPeriodId == null || !mediaPeriodId.isAd()) && sessionId.equals(this.activeId)) {
            finishSession();
        }
        this.startupDurations.remove(sessionId);
        this.rebufferDurations.remove(sessionId);
    }

    public final void reportTrackChange(int trackType, long timeMillis, TrackFormat format) {
        // The event time is relative to construction: a time of 5000 with createdTimeMillis 1200
        // gives 3800.
        TrackChangeEvent.Builder builder = Message.newTrackChangeBuilder(trackType).setTimeSinceCreatedMillis(timeMillis - this.createdTimeMillis);
        if (format != null) {
            // Each format field is copied only when set, with -1 or null marking an unset value.
            // Reason 2 is passed for every track that is on.
            BiometricLockHelper.setTrackStateOn(builder);
            BiometricLockHelper.setTrackChangeReason(builder, 2);
            String containerMimeType = format.containerMimeType;
            if (containerMimeType != null) {
                BiometricLockHelper.setContainerMimeType(builder, containerMimeType);
            }
            String sampleMimeType = format.sampleMimeType;
            if (sampleMimeType != null) {
                BiometricLockHelper.setSampleMimeType(builder, sampleMimeType);
            }
            String codecs = format.codecs;
            if (codecs != null) {
                BiometricLockHelper.setCodecName(builder, codecs);
            }
            int bitrate = format.bitrate;
            if (bitrate != -1) {
                BiometricLockHelper.setBitrate(builder, bitrate);
            }
            int width = format.width;
            if (width != -1) {
                BiometricLockHelper.setWidth(builder, width);
            }
            int height = format.height;
            if (height != -1) {
                BiometricLockHelper.setHeight(builder, height);
            }
            int channelCount = format.channelCount;
            if (channelCount != -1) {
                BiometricLockHelper.setChannelCount(builder, channelCount);
            }
            int sampleRate = format.sampleRate;
            if (sampleRate != -1) {
                Message.setAudioSampleRate(builder, sampleRate);
            }
            String language = format.language;
            if (language != null) {
                String ignored = Util.DEFAULT_TEXT;
                // Splits "language-region" into its two parts; the region may be missing.
                String[] parts = language.split("-", -1);
                // For example, "en-US" gives "en" and "US", and "en" gives "en" with no region.
                // The -1 limit keeps a trailing empty part, so "en-" gives an empty region that is
                // still set.
                Pair pair = Pair.create(parts[0], parts.length >= 2 ? parts[1] : null);
                Message.setLanguage(builder, (String) pair.first);
                Object region = pair.second;
                if (region != null) {
                    Message.setLanguageRegion(builder, (String) region);
                }
            }
            float frameRate = format.frameRate;
            if (frameRate != -1.0f) {
                Message.setVideoFrameRate(builder, frameRate);
            }
        } else {
            // A null format reports the track as off.
            Message.setTrackStateOff(builder);
        }
        // Marks the session as having data, so a later finishSession builds and posts metrics.
        this.hasUnsentEvent = true;
        TrackChangeEvent trackChangeEvent = builder.build();
        // Kind 0 routes the event to reportTrackChangeEvent on the executor.
        EventRunnable runnable = new EventRunnable(0, this, trackChangeEvent);
        this.executor.execute(runnable);
    }
}
