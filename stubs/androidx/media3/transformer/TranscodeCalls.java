// The media3-transformer and media3-effect builder calls R8 inlined into VideoTranscodeTask (writes
// of the builders' fields, the built objects' constructors; build/aliases/media3.txt), handed on to
// the served builders' own setters and build(). In media3's package, as the EditedMediaItem
// builder's setMediaItem and setPreProcessingAudioProcessors are package-private.
package androidx.media3.transformer;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.SpeedParameters;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.effect.ScaleAndRotateTransformation;

import java.util.List;

public final class TranscodeCalls {
    private TranscodeCalls() {
    }

    /** new q8.b0_2(): the item builder, its media item written next (a). */
    public static EditedMediaItem.Builder newEditedItem() {
        return new EditedMediaItem.Builder(MediaItem.EMPTY);
    }

    public static void setMediaItem(EditedMediaItem.Builder builder, MediaItem mediaItem) {
        builder.setMediaItem(mediaItem);
    }

    /** d: the unset duration is the builder's own default. */
    public static void setDurationUs(EditedMediaItem.Builder builder, long durationUs) {
        if (durationUs != C.TIME_UNSET) {
            builder.setDurationUs(durationUs);
        }
    }

    /** e: the unset frame rate is the builder's own default. */
    public static void setFrameRate(EditedMediaItem.Builder builder, int frameRate) {
        if (frameRate != C.RATE_UNSET_INT) {
            builder.setFrameRate(frameRate);
        }
    }

    public static void setEffects(EditedMediaItem.Builder builder, Effects effects) {
        builder.setEffects(effects);
    }

    public static void setSpeed(EditedMediaItem.Builder builder, SpeedParameters speed) {
        builder.setSpeed(speed);
    }

    @SuppressWarnings("unchecked")
    public static void setPreProcessingAudioProcessors(EditedMediaItem.Builder builder, List<?> processors) {
        builder.setPreProcessingAudioProcessors((List<AudioProcessor>) processors);
    }

    /** new q8.c0_2(builder) */
    public static EditedMediaItem buildItem(EditedMediaItem.Builder builder) {
        return builder.build();
    }

    /** new q8.d0_2(builder) */
    public static EditedMediaItemSequence buildSequence(EditedMediaItemSequence.Builder builder) {
        return builder.build();
    }

    /**
     * new q8.y1_2(bitrate, bitrateMode, profile, level, operatingRate, priority): the settings
     * constructor; NO_VALUE leaves the builder's default.
     */
    public static VideoEncoderSettings videoEncoderSettings(
            int bitrate, int bitrateMode, int profile, int level, int operatingRate, int priority) {
        VideoEncoderSettings.Builder builder = new VideoEncoderSettings.Builder().setBitrate(bitrate);
        if (bitrateMode != VideoEncoderSettings.NO_VALUE) {
            builder.setBitrateMode(bitrateMode);
        }
        if (profile != VideoEncoderSettings.NO_VALUE && level != VideoEncoderSettings.NO_VALUE) {
            builder.setEncodingProfileLevel(profile, level);
        }
        if (operatingRate != VideoEncoderSettings.NO_VALUE || priority != VideoEncoderSettings.NO_VALUE) {
            builder.setEncoderPerformanceParameters(operatingRate, priority);
        }
        return builder.build();
    }

    /** new y6.y0_2(scaleX, scaleY, rotationDegrees) */
    public static ScaleAndRotateTransformation scaleAndRotate(float scaleX, float scaleY, float rotationDegrees) {
        return new ScaleAndRotateTransformation.Builder()
            .setScale(scaleX, scaleY)
            .setRotationDegrees(rotationDegrees)
            .build();
    }

    public static void setAudioMimeType(Transformer.Builder builder, String mimeType) {
        builder.setAudioMimeType(mimeType);
    }

    public static void setVideoMimeType(Transformer.Builder builder, String mimeType) {
        builder.setVideoMimeType(mimeType);
    }

    /** l: the encoder factory q8.v_2 built. */
    public static void setEncoderFactory(Transformer.Builder builder, q8.v_2 factory) {
        builder.setEncoderFactory(factory.factory);
    }

    /** i, the builder's listener set, read as the builder: its a(listener) is addListener. */
    public static Transformer.Builder listeners(Transformer.Builder builder) {
        return builder;
    }

    public static void addListener(Transformer.Builder builder, Transformer.Listener listener) {
        builder.addListener(listener);
    }

    /** c(composition, path): start with the composition q8.n_2 built. */
    public static void start(Transformer transformer, q8.n_2 composition, String path) {
        transformer.start(composition.composition, path);
    }
}
