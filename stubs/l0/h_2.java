// CameraX (not served; a camera is a device): Futures under its R8 name: d gives a future that follows the source without
// cancelling it when itself cancelled; f (transform, as ProcessCameraProvider.getInstance inlined
// into relay.ActionLambda kind 7 calls it) the function applied to the source's value, as the
// provider's future (app.futures.ProviderFuture, which CameraOpenTask reads).
package l0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings("unchecked")
    public static app.futures.ProviderFuture f(Object source, Object function, java.util.concurrent.Executor executor)
            throws ExecutionException, InterruptedException {
        Object value = ((java.util.concurrent.Future<Object>) source).get();
        return new app.futures.ProviderFuture(((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(value));
    }

    public static ListenableFuture<Object> d(ListenableFuture<?> source) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            source.addListener(() -> {
                try {
                    completer.set(source.get());
                } catch (CancellationException e) {
                    completer.setCancelled();
                } catch (ExecutionException e) {
                    completer.setException(e.getCause());
                } catch (InterruptedException e) {
                    completer.setException(e);
                }
            }, Runnable::run);
            return "nonCancellationPropagating[" + source + "]";
        });
    }
}
