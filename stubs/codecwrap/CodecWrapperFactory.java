// The WebRTC SDK's MediaCodecWrapperFactory (an R8 group by kind, not served): the factory a
// platform decoder creates its MediaCodec through.
package codecwrap;

public final class CodecWrapperFactory {
    public final int kind;

    public CodecWrapperFactory(int kind) {
        this.kind = kind;
    }
}
