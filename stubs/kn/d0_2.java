// Alias of OkHttp's http2 Settings (build/aliases/okhttp.txt): b merge, a initial window size.
// Never runs.
package kn;

public class d0_2 {
    public void b(d0_2 other) {
    }

    public int a() {
        return 0;
    }
}
