// CameraX's PreviewView under its R8 name (not served; a camera is a device): the re-homed
// CameraPreviewView, as relay.ActionLambda kind 7 (the scan screen's camera preview) builds it.
package w0

typealias i_2 = app.camera.view.CameraPreviewView
