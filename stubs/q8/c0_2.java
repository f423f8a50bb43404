// Alias of media3-transformer's EditedMediaItem (build/aliases/media3.txt) under its R8 name: made from
// its builder (q8.b0_2), which is the builder's build().
package q8;

public final class c0_2 {
    public c0_2(b0_2 builder) {
    }
}
