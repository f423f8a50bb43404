// Retrofit's CompletableFuture call adapter pieces (CompletableFutureCallAdapterFactory's private
// CallCancelCompletableFuture and BodyCallAdapter.BodyCallback), which code outside retrofit2 can't
// name: the constructors of calls.CallInfo2 and callbacks.CallbackBridge come here
// (build/aliases/retrofit.txt) and get Retrofit's own, from its package.
package retrofit2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class FutureCalls {
    private static final String FACTORY = "retrofit2.CompletableFutureCallAdapterFactory$";

    private FutureCalls() {
    }

    /** The future of one call: cancelling it cancels the call. */
    @SuppressWarnings("unchecked")
    public static CompletableFuture<Object> callCancelFuture(Call<?> call) {
        return (CompletableFuture<Object>) make(FACTORY + "CallCancelCompletableFuture", new Class<?>[] {Call.class}, call);
    }

    /**
     * The callback that completes the future with a successful response's body, or fails it with an
     * HttpException (another response) or the failure; kind is the R8 group's (the body callback).
     */
    @SuppressWarnings("unchecked")
    public static Callback<Object> bodyCallback(CompletableFuture<Object> future, int kind) {
        Object adapter = make(FACTORY + "BodyCallAdapter", new Class<?>[] {Type.class}, Object.class);
        return (Callback<Object>) make(FACTORY + "BodyCallAdapter$BodyCallback",
                new Class<?>[] {adapter.getClass(), CompletableFuture.class}, adapter, future);
    }

    private static Object make(String name, Class<?>[] types, Object... args) {
        try {
            Constructor<?> constructor = Class.forName(name, true, FutureCalls.class.getClassLoader()).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
