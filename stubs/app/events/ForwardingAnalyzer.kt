// Stands in for the lambda CameraX's ImageAnalysis.setAnalyzer hands its engine (re-homed, not
// served; R8-merged, kind 14): each frame goes on to the analyzer set.
package app.events

import app.camera.core.Analyzer
import app.camera.core.CameraFrame

class ForwardingAnalyzer(@JvmField val target: Any?, @JvmField val kind: Int) : Analyzer {
    override fun analyze(frame: CameraFrame) {
        (target as Analyzer).analyze(frame)
    }
}
