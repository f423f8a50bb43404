// Alias of androidx.compose.material3.ColorScheme (build/aliases/material-nav.txt); the real class
// is final, so this declaration only carries the colors the files read (q onSurface,
// s onSurfaceVariant, w error), read through ThemeCalls.
package y1;

public final class p0_2 {
    public long q;
    public long s;
    public long w;

    private p0_2() {
    }
}
