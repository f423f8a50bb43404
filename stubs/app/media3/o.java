// An R8 string-building outline under the name MenuLine.toString imports: the five parts joined
// into a StringBuilder that the caller goes on appending to.
package app.media3;

public final class o {
    private o() {
    }

    public static StringBuilder j(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
