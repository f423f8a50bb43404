// The video frame processor a media3 video sink wraps (re-homed, not served in this form).
package videosink;

public interface ProxyInvocationHandler {
}
