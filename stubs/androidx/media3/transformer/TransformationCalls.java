// The TransformationRequest.Builder field writes R8 inlined into the encoder wrapper (a4.e_2's b and c,
// build/aliases/media3.txt), handed on to the served builder's setters. In media3's package, as
// setResolution is package-private.
package androidx.media3.transformer;

public final class TransformationCalls {
    private TransformationCalls() {
    }

    /** b: the output height. */
    public static void setResolution(TransformationRequest.Builder builder, int outputHeight) {
        builder.setResolution(outputHeight);
    }

    /** c: the HDR mode. */
    public static void setHdrMode(TransformationRequest.Builder builder, int hdrMode) {
        builder.setHdrMode(hdrMode);
    }
}
