// Alias of LiveKit's CloseableManager (build/aliases/livekit.txt) under the name app/rtc uses:
// register is registerClosable; close closes what it holds. Never runs.
package request;

import java.io.Closeable;

public final class RequestBuilder {
    public RequestBuilder() {
    }

    public void register(Closeable closeable) {
        throw new UnsupportedOperationException();
    }

    public void close() {
        throw new UnsupportedOperationException();
    }
}
