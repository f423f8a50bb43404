// activity-compose's ActivityResultLauncherHolder (internal to Kotlin callers) as
// rememberLauncherForActivityResult's effect uses it (relay.ComposeActionLambda kind 1): its launcher
// written (h.a_2's field a) and its unregister on dispose (h.b_2 kind 0); hands on to the holder.
package h;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;

public final class LauncherCalls {
    private LauncherCalls() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setLauncher(ActivityResultLauncherHolder holder, ActivityResultLauncher launcher) {
        holder.setLauncher(launcher);
    }

    @SuppressWarnings("rawtypes")
    public static void unregister(Object holder) {
        ((ActivityResultLauncherHolder) holder).unregister();
    }
}
