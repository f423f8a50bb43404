// Alias of OkHttp's Http2Writer (build/aliases/okhttp.txt): d applyAndAckSettings. Never runs.
package kn;

import java.io.IOException;

public abstract class Writer {
    private Writer() {
    }

    public abstract void d(d0_2 settings) throws IOException;
}
