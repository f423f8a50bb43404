// Alias of LiveKit's CloseableManager (io.livekit.android.memory, served; build/aliases/media.txt):
// d is registerClosable. This declaration never runs.
package ai;

import java.io.Closeable;

public final class a_2 {
    public void d(Closeable closeable) {
    }
}
