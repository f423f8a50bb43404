// Alias of foundation-layout's WindowInsets for R8's ExcludeInsets (package-private there): new
// z_2(included, excluded) is included.exclude(excluded), through j1.InsetsCalls.exclude (the
// Scaffold's content insets less those consumed). Never runs.
package j1;

public final class z_2 {
    public z_2(s1_2 included, s1_2 excluded) {
    }
}
