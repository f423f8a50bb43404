// Stand-in for media3-transformer's FrameworkMuxer.Factory under the name VideoDecoderFactory2 (its
// DefaultMuxer.Factory) holds it by: the sample MIME types Android's MediaMuxer takes for MP4 by
// track type, and a muxer over a MediaMuxer writing an MP4 file to the path.
package app.codec2;

import android.media.MediaMuxer;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FormatProvider implements p8.h_2 {

    @Override
    public pd.j1_2 a(int trackType) {
        List<String> types = new ArrayList<>();
        if (trackType == 2) {
            types.add("video/3gpp");
            types.add("video/avc");
            types.add("video/mp4v-es");
            if (Build.VERSION.SDK_INT >= 24) {
                types.add("video/hevc");
            }
            if (Build.VERSION.SDK_INT >= 34) {
                types.add("video/av01");
            }
        } else if (trackType == 1) {
            types.add("audio/mp4a-latm");
            types.add("audio/3gpp");
            types.add("audio/amr-wb");
        }
        return new pd.j1_2(types.toArray());
    }

    @Override
    public p8.i_2 b(String path) throws p8.j_2 {
        try {
            return new FrameworkMuxer(new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4));
        } catch (IOException e) {
            throw new p8.j_2("Error creating muxer", e);
        }
    }

    /** A muxer writing through the platform's MediaMuxer. */
    public static final class FrameworkMuxer implements p8.i_2 {
        public final MediaMuxer mediaMuxer;

        public FrameworkMuxer(MediaMuxer mediaMuxer) {
            this.mediaMuxer = mediaMuxer;
        }
    }
}
