// Alias of media3-transformer's EditedMediaItemSequence.Builder (build/aliases/media3.txt) under its
// R8 name: made from the sequence's items.
package ml;

public final class f_2 {
    public f_2(q8.c0_2[] items) {
    }
}
