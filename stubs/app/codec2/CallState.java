// Alias of media3-transformer's DefaultMuxer (build/aliases/media3.txt) under the name
// VideoDecoderFactory2 (its DefaultMuxer.Factory) wraps each created muxer in; its private
// constructor is reached through androidx.media3.transformer.MuxerCalls.defaultMuxer.
package app.codec2;

public final class CallState implements p8.i_2 {
    public final p8.i_2 muxer;

    public CallState(p8.i_2 muxer) {
        this.muxer = muxer;
    }
}
