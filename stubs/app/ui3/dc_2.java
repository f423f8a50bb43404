// Stand-in for OkHttp 4's okhttp3.MediaType (served) under the R8 name JsonRpc uses: an alias
// (build/aliases/okhttp.txt); `a` is MediaType.get.
package app.ui3;

public final class dc_2 {
    private dc_2() {}

    public static dn.x_2 a(String value) {
        throw new UnsupportedOperationException();
    }
}
