// Alias of OkHttp's Http2Connection (build/aliases/okhttp.txt): e its listener, X its name, e1 its
// writer, Z0 its peer settings, s its streams, R0 its settings-listener queue (through
// kn.Http2Calls), d(code, streamCode, cause) close. Never runs.
package kn;

import java.io.IOException;
import java.util.Map;

public abstract class r_2 {
    public ConnectionListener e;
    public String X;
    public Writer e1;
    public d0_2 Z0;
    public Map<Integer, z_2> s;
    public gn.c_2 R0;

    private r_2() {
    }

    public abstract void d(b_2 connectionCode, b_2 streamCode, IOException cause);
}
