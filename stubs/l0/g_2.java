// CameraX (not served; a camera is a device): Futures' callback listener under its R8 name (kind 0): once the future is done, its
// value goes to the callback's success, its failure to the callback's failure.
package l0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class g_2 implements Runnable {
    public final int kind;
    public final ListenableFuture<?> future;
    public final y6.k_2 callback;

    public g_2(int kind, ListenableFuture<?> future, y6.k_2 callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
