// Stands in for CameraX's ImageAnalysis.Builder (re-homed, not served): its options.
package app.camera.analysis

import app.camera.core.PreviewConfigBuilder

class AnalysisConfigBuilder(kind: Int) : PreviewConfigBuilder(kind)
