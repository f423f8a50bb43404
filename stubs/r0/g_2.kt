// CameraX's provider-ready runnable under its R8 name (not served): CameraOpenTask, the step that
// binds the preview and the QR analysis once the provider is ready (kind 1, as QrScanner builds it).
package r0

typealias g_2 = app.camera.dispatch.CameraOpenTask
