// Stand in for CameraX's ImageReaderProxy and its listener under the names HttpTransportBackend uses.
package imagereader

interface ImageReaderSource {
    fun acquireLatestImage(): Any?
}

interface ImageAvailableListener {
    fun onImageAvailable(source: ImageReaderSource)
}
