// Stand-in for media3-transformer's DefaultMuxer under the name VideoDecoderFactory2 (its
// DefaultMuxer.Factory) wraps each created muxer in: a muxer handing on to the one it wraps.
package app.codec2;

public final class CallState implements p8.i_2 {
    public final p8.i_2 muxer;

    public CallState(p8.i_2 muxer) {
        this.muxer = muxer;
    }
}
