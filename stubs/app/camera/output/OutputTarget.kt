// Stands in for CameraX's SurfaceEdge (re-homed, not served): an output a node is attached to.
package app.camera.output

open class OutputTarget
