/*
 * Chooses an output MIME type and a fallback level once, at construction, from the input format,
 * an optional override request and whether codecs exist for the input's color info. The first
 * configure call turns a frame size into a landscape size plus a rotation the target accepts,
 * builds the codec format, creates the codec through the factory, reports any changes back as a
 * rebuilt override request, and caches the surface, size and rotation it returns. drainInput acts
 * only after configure has created a codec. The volatile released flag can be set from another
 * thread while configure runs.
 */
package app.codec2;

import android.media.metrics.LogSessionId;
import android.util.Pair;

import app.call.DependencyHolder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class VideoDecoderWrapper {

    public final String mimeType;
    /**
     * 0 unless the override request sets it, or 2 when neither the sample type nor HEVC has a
     * codec for the color info.
     */
    public final int fallbackLevel;
    public final ChatLabRoom decoderFactory;
    public final r6.o inputFormat;
    public final pd.m0_2 supportedRotations;
    public final List supportedFormats;
    public final OutputRequest overrideConfig;
    public final DependencyHolder outputSink;
    public final LogSessionId sessionId;

    /**
     * Null until configure creates the codec, and while null drainInput does nothing.
     */
    public volatile PinSessionHelper codecHolder;
    /**
     * Result of the first completed configure; later calls get it back whatever size they pass.
     */
    public r6.r0_2 cachedResult;
    /**
     * Starts at 0 and is changed only by configure.
     */
    public volatile int rotation;
    public volatile boolean released;

    public VideoDecoderWrapper(
            ChatLabRoom decoderFactory,
            r6.o inputFormat,
            pd.m0_2 supportedRotations,
            pd.m0_2 supportedFormats,
            OutputRequest overrideConfig,
            DependencyHolder outputSink,
            LogSessionId sessionId) {
        r6.f_2 colorInfo = inputFormat.H;
        int fallback = 0;
        fc.m8_2.f(colorInfo != null);
        this.decoderFactory = decoderFactory;
        this.inputFormat = inputFormat;
        this.supportedRotations = supportedRotations;
        this.supportedFormats = supportedFormats;
        this.overrideConfig = overrideConfig;
        this.outputSink = outputSink;
        this.sessionId = sessionId;
        String sampleMimeType = inputFormat.p;
        // getClass() here only makes a null sample type fail with NullPointerException before any
        // lookup.
        sampleMimeType.getClass();
        String selectedMimeType = "video/hevc";
        String requestedMimeType;
        // A video type named in the override wins; otherwise a sample type accepted by r6.h0_2.f
        // is replaced by HEVC before the codec lookups.
        if (overrideConfig != null && (requestedMimeType = overrideConfig.videoMimeType) != null) {
            sampleMimeType = requestedMimeType;
        } else if (r6.h0_2.f(sampleMimeType)) {
            sampleMimeType = "video/hevc";
        }
        if (overrideConfig != null) {
            fallback = overrideConfig.fallbackLevel;
        }
        // When no codec handles the sample type with this color info, try HEVC; if that fails too, keep the type and fall back
        if (fallback == 0 && r6.f_2.f(colorInfo) && CodecLookup.find(sampleMimeType, colorInfo).isEmpty()) {
            // Example, when the outer test passes for video/avc: if an HEVC codec exists the
            // result is video/hevc at level 0, otherwise video/avc at level 2.
            if (CodecLookup.find("video/hevc", colorInfo).isEmpty()) {
                fallback = 2;
                selectedMimeType = sampleMimeType;
            }
        } else {
            selectedMimeType = sampleMimeType;
        }
        Pair<String, Integer> selectedFormat = Pair.create(selectedMimeType, fallback);
        this.mimeType = selectedFormat.first;
        this.fallbackLevel = selectedFormat.second;
    }

    public final r6.r0_2 configure(int width, int height) throws CodecException {
        // Once released, configure returns null and creates no codec.
        if (released) {
            return null;
        }
        // Only the first completed call does the work, so a different size passed later is
        // ignored.
        if (cachedResult != null) {
            return cachedResult;
        }
        // Portrait input is made landscape: 720x1280 becomes 1280x720 with rotation 90.
        if (width < height) {
            rotation = 90;
            int temp = width;
            width = height;
            height = temp;
        }
        // The input's own rotation C replaces the computed one when both lie on the same axis,
        // e.g. C 270 with rotation 90 gives 270, and C 180 with rotation 0 gives 180.
        if (inputFormat.C % 180 == rotation % 180) {
            rotation = inputFormat.C;
        }
        // An unsupported rotation first tries its opposite, 90 to 270; failing that, the first
        // supported rotation is taken and the size swapped back, so 1280x720 at 90 with only 0
        // allowed becomes 720x1280 at 0.
        if (!supportedRotations.contains(rotation)) {
            int fallbackRotation = (rotation + 180) % 360;
            if (supportedRotations.contains(fallbackRotation)) {
                rotation = fallbackRotation;
            } else {
                rotation = (Integer) supportedRotations.get(0);
                int temp = width;
                width = height;
                height = temp;
            }
        }
        r6.n_2 ab = new r6.n_2();
        ab.v = width;
        ab.w = height;
        ab.B = 0;
        ab.b(inputFormat.B);
        ab.o = r6.h0_2.h(mimeType);
        r6.f_2 colorInfo;
        // The input's color info is kept unless a fallback level is set and r6.f_2.f accepts it;
        // in that case, and when the info equals r6.f_2.i, r6.f_2.h is used instead.
        if (!r6.f_2.f(inputFormat.H) || fallbackLevel == 0) {
            if (r6.f_2.i.equals(inputFormat.H)) {
                colorInfo = r6.f_2.h;
            } else {
                colorInfo = inputFormat.H;
                colorInfo.getClass();
            }
        } else {
            colorInfo = r6.f_2.h;
        }
        ab.G = colorInfo;

        r6.o newFormat = new r6.o(ab);
        ChatLabRoom factory = decoderFactory;
        r6.n_2 ab2 = newFormat.a();
        // The type is resolved again against the supported formats, so the codec may be asked for
        // a type other than mimeType.
        ab2.o = r6.h0_2.h(MimeTypeResolver.resolve(newFormat, supportedFormats));
        codecHolder = factory.createEncoder(new r6.o(ab2), sessionId);
        // The codec can settle on a type or size other than the one requested, and everything
        // below reads this configured format.
        r6.o finalCodecFormat = codecHolder.configuredFormat;

        if (overrideConfig != null) {
            DependencyHolder sink = outputSink;
            // Which size field is compared depends on the axis: w when the frame is turned by 90
            // or 270, x otherwise.
            boolean rotated = rotation % 180 != 0;
            int newFallbackLevel = fallbackLevel;
            a4.e_2 requestBuilder = overrideConfig.buildUpon();
            // Only values that differ from the request are written to the builder before the sink
            // receives the rebuilt request.
            if (overrideConfig.fallbackLevel != newFallbackLevel) {
                requestBuilder.c = newFallbackLevel;
            }
            if (!Objects.equals(newFormat.p, finalCodecFormat.p)) {
                requestBuilder.y(finalCodecFormat.p);
            }
            if (rotated) {
                if (newFormat.w != finalCodecFormat.w) {
                    requestBuilder.b = finalCodecFormat.w;
                }
            } else if (newFormat.x != finalCodecFormat.x) {
                requestBuilder.b = finalCodecFormat.x;
            }
            sink.onRequestUpdated(requestBuilder.a());
        }

        // requireNonNull fails at once if the codec holder has no input surface.
        cachedResult = new r6.r0_2(Objects.requireNonNull(codecHolder.inputSurface), finalCodecFormat.w, finalCodecFormat.x, rotation);
        // A release that came in while the codec was being made is honoured here, yet the result
        // is still returned.
        if (released) {
            codecHolder.release();
        }
        return cachedResult;
    }

    public final void drainInput() throws CodecException {
        // Does nothing until configure has created a codec.
        if (codecHolder != null) {
            PinSessionHelper codec = codecHolder;
            // Waits a single 100 ms if the codec is not ready yet; readiness is not checked again.
            if (!codec.ready.get()) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    // Catching InterruptedException clears the thread's interrupt flag, so it is
                    // set again here.
                    Thread.currentThread().interrupt();
                }
            }
            LinkedHashMap registry = y6.g_2.a;
            // Takes the class lock so that any current holder finishes first
            synchronized (y6.g_2.class) {
                synchronized (y6.g_2.class) {
                }
            }
            // A runtime failure is passed to u6.a_2.l and then thrown as the exception the
            // holder's wrapException returns.
            try {
                codec.mediaCodec.signalEndOfInputStream();
            } catch (RuntimeException e) {
                u6.a_2.l(e);
                throw codec.wrapException(e);
            }
        }
    }
}
