// Alias of media3-transformer's Effects (build/aliases/media3.txt) under its R8 name: (audio
// processors, video effects); c is EMPTY.
package q8;

public final class i0_2 {
    public static i0_2 c;

    public i0_2(java.util.List audioProcessors, java.util.List videoEffects) {
    }
}
