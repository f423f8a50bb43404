// Retrofit's Call (not served here) under the re-homed name PlayerBridge's call adapter takes: the
// request, run asynchronously with a callback.
package calls;

public interface ProxyInvocationHandler extends AuthOutcome {
    void enqueue(AttachmentInfo callback);

    void cancel();
}
