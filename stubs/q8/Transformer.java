// Alias of media3-transformer's Transformer (build/aliases/media3.txt), as q8.r1_2's a() builds it:
// c(composition, path) is start, with the composition q8.n_2 built
// (androidx.media3.transformer.TranscodeCalls.start).
package q8;

public final class Transformer {
    private Transformer() {
    }

    public void c(n_2 composition, String path) {
    }
}
