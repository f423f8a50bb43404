// Alias of media3-transformer's EditedMediaItemSequence (build/aliases/media3.txt) under its R8 name:
// made from its builder (ml.f_2), which is the builder's build().
package q8;

public final class d0_2 {
    public d0_2(ml.f_2 builder) {
    }
}
