// Alias of media3-transformer's Transformer.Builder (build/aliases/media3.txt) under its R8 name, as
// R8 inlined its setters: writes of b (audio MIME type), c (video MIME type) and l (the encoder factory
// q8.v_2 built) go to its setters, i (its listener set) is read as the builder, whose a(listener) is
// addListener (androidx.media3.transformer.TranscodeCalls); a() is build().
package q8;

public final class r1_2 {
    public String b;
    public String c;
    public v_2 l;
    public r1_2 i;

    public r1_2(android.content.Context context) {
    }

    public void a(androidx.media3.transformer.Transformer.Listener listener) {
    }

    public Transformer a() {
        throw new UnsupportedOperationException();
    }
}
