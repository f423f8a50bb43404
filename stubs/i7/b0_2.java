// media3's SeekMap.SeekPoints (served) under its R8 name, as media/seek/SeekTableMap builds it: an
// alias (build/aliases/media3.txt). This declaration never runs.
package i7;

public final class b0_2 {
    public b0_2(d0_2 first, d0_2 second) {
    }
}
