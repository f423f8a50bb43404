// Alias of LiveKit's CloseableManager (build/aliases/livekit.txt) under the name app/rtc uses:
// register is registerClosable. Never runs.
package request;

import java.io.Closeable;

public final class RequestBuilder {
    public RequestBuilder() {
    }

    public void register(Closeable closeable) {
        throw new UnsupportedOperationException();
    }
}
