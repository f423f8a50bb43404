// CameraX's TextureViewImplementation surface callback (not served; see app.camera.SurfaceRequest)
// under the re-homed name the app's files use: the preview and its pending surface release.
package preview

open class TextureCallbackOwner(@JvmField val preview: Preview) {
    class Preview {
        @JvmField var surfaceReleaseFuture: Any? = null
    }
}
