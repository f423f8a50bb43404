// Retrofit's CompletableFuture call adapter future (not served here): cancelling it cancels the call.
package calls;

import java.util.concurrent.CompletableFuture;

public class CallInfo2 extends CompletableFuture<Object> {
    private final ProxyInvocationHandler call;

    public CallInfo2(ProxyInvocationHandler call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
