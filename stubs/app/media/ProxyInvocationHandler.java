// A camera device's callback holder (re-homed CameraX internals, CryptoDecoderFactory's camera form).
package app.media;

public interface ProxyInvocationHandler {
}
