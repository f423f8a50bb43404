// media3's SeekPoint (served) under its R8 name, as media/seek/SeekTableMap builds it: an alias
// (build/aliases/media3.txt). This declaration never runs.
package i7;

public final class d0_2 {
    public d0_2(long timeUs, long position) {
    }
}
