// AndroidX core's ContextCompat under its R8 name, as relay.ActionLambda kind 7 calls it: d is
// getMainExecutor; hands on to androidx.core.
package a5;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class c_2 {
    private c_2() {
    }

    public static Executor d(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
