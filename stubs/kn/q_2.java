// Alias of OkHttp's Http2Connection.ReaderRunnable (build/aliases/okhttp.txt): X its connection (the
// synthetic outer reference, package-private: through kn.Http2Calls). Never runs.
package kn;

public final class q_2 {
    public Object X;

    private q_2() {
    }
}
