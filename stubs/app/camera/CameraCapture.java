// A media3 value that one of ObjectProvider's suppliers (kinds 1, 2, 4) hands out, not named by the
// files: a plain stand-in type. Nothing in the files builds those kinds.
package app.camera;

public interface CameraCapture {
}
