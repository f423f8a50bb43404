// CameraX (not served; a camera is a device): Futures under its R8 name: d gives a future that follows the source without
// cancelling it when itself cancelled.
package l0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class h_2 {
    private h_2() {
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
