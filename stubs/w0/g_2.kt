// CameraX's PreviewView.ScaleType under its R8 name (not served): how a frame fills the preview view
// (CameraPreviewView.setScaleType).
package w0

enum class g_2 { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }
