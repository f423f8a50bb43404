// Alias of androidx.concurrent.futures.CallbackToFutureAdapter (build/aliases/compose-ui.txt): a is
// getFuture. Never runs.
package app.util;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class g9_2 {
    public static <T> ListenableFuture<T> a(CallbackToFutureAdapter.Resolver<T> resolver) {
        return null;
    }
}
