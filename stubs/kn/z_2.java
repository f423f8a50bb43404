// Alias of OkHttp's Http2Stream (build/aliases/okhttp.txt): d(code, cause) close, Z its write-bytes
// maximum (through kn.Http2Calls). Never runs.
package kn;

import java.io.IOException;

public abstract class z_2 {
    public long Z;

    private z_2() {
    }

    public abstract void d(b_2 code, IOException cause) throws IOException;
}
