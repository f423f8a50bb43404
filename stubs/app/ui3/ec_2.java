// Stand-in for OkHttp 4's okhttp3.RequestBody (served) under the R8 name PushRequest uses: an
// alias (build/aliases/okhttp.txt); `a` is RequestBody.create(String, MediaType).
package app.ui3;

public abstract class ec_2 {
    public static ec_2 a(String content, okhttp3.MediaType type) {
        throw new UnsupportedOperationException();
    }
}
