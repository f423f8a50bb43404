// CameraX (not served; a camera is a device): DeferrableSurface under its R8 name, a surface handed to a capture session;
// e is its termination future, done once the surface is closed.
package i0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public class l0_2 {
    private CallbackToFutureAdapter.Completer<Object> terminationCompleter;
    public final ListenableFuture<Object> e = CallbackToFutureAdapter.getFuture(completer -> {
        terminationCompleter = completer;
        return "DeferrableSurface-termination";
    });

    /** Closes the surface: its termination future completes. */
    public void close() {
        terminationCompleter.set(null);
    }
}
