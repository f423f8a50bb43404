// Alias of OkHttp's Http2Connection.Listener (build/aliases/okhttp.txt): b onStream, a onSettings.
// Never runs.
package kn;

import java.io.IOException;

public abstract class ConnectionListener {
    private ConnectionListener() {
    }

    public abstract void b(z_2 stream) throws IOException;

    public abstract void a(r_2 connection, d0_2 settings);
}
