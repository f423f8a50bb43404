// CameraX (not served; a camera is a device): a use case's configuration (the metering session's), as the session builder takes it.
package app.media3;

public class l0_2 {
}
