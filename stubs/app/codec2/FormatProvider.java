// Stand-in for media3-transformer's FrameworkMuxer.Factory under the name VideoDecoderFactory2 (its
// DefaultMuxer.Factory) holds it by, handing on to the served FrameworkMuxer.Factory: a its sample
// MIME types by track type (as the Guava list p8.h_2 returns), b its muxer over Android's MediaMuxer.
// Not an alias: p8.h_2's a returns pd.j1_2, not the served ImmutableList.
package app.codec2;

import androidx.media3.muxer.MuxerException;
import androidx.media3.transformer.FrameworkMuxer;

public final class FormatProvider implements p8.h_2 {
    private final FrameworkMuxer.Factory factory = new FrameworkMuxer.Factory();

    @Override
    public pd.j1_2 a(int trackType) {
        return new pd.j1_2(factory.getSupportedSampleMimeTypes(trackType).toArray());
    }

    /** p8.i_2 and p8.j_2 are media3's Muxer and MuxerException (aliases), so the muxer is passed on as it is. */
    @Override
    public p8.i_2 b(String path) throws p8.j_2 {
        try {
            return (p8.i_2) (Object) factory.create(path);
        } catch (MuxerException e) {
            throw (p8.j_2) (Object) e;
        }
    }
}
