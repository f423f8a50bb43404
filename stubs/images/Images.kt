// Stand in for CameraX's closeable image under the names HttpTransportBackend closes.
package images

interface CloseableImage : AutoCloseable {
    override fun close()
}

interface ImageResource : CloseableImage
