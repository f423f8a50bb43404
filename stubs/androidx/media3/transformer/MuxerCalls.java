// media3-transformer's DefaultMuxer around a muxer, as VideoDecoderFactory2 makes it (new
// app.codec2.CallState(muxer), build/aliases/media3.txt): DefaultMuxer's constructor is private, so
// it is called by reflection.
package androidx.media3.transformer;

import androidx.media3.muxer.Muxer;

import java.lang.reflect.Constructor;

public final class MuxerCalls {
    private MuxerCalls() {
    }

    public static DefaultMuxer defaultMuxer(Muxer muxer) {
        try {
            Constructor<DefaultMuxer> constructor = DefaultMuxer.class.getDeclaredConstructor(Muxer.class);
            constructor.setAccessible(true);
            return constructor.newInstance(muxer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
