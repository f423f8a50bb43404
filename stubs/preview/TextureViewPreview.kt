// Stands in for CameraX's TextureViewImplementation under the name HttpTransportBackend reads: the
// completer of the next frame.
package preview

import futures.FutureCompleter
import java.util.concurrent.atomic.AtomicReference

class TextureViewPreview {
    @JvmField
    val nextFrameCompleter = AtomicReference<FutureCompleter?>()
}
