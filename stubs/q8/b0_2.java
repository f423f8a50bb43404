// Alias of media3-transformer's EditedMediaItem.Builder (build/aliases/media3.txt) under its R8 name:
// made empty, then its fields written as R8 inlined the constructor and setters (a mediaItem, d
// durationUs, e frameRate, f effects, g speed, h the audio pre-processors), each write going to the
// builder's setter (androidx.media3.transformer.TranscodeCalls).
package q8;

public final class b0_2 {
    public r6.b0_2 a;
    public long d;
    public int e;
    public i0_2 f;
    public r6.q0_2 g;
    public java.util.List h;

    public b0_2() {
    }
}
