// Alias of OkHttp's http2 ErrorCode (build/aliases/okhttp.txt). Never runs.
package kn;

public final class b_2 {
    public static final b_2 PROTOCOL_ERROR = null;

    private b_2() {
    }
}
