// Field reads of u3.d_2 (ComposeScrollCaptureCallback) as the alias remap calls them: the callback
// typed as the library's class, handed to u3.ScrollCaptureCalls.
package u3;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;

public final class ScrollCaptureBridge {
    private ScrollCaptureBridge() {
    }

    public static ScrollCaptureCalls.Tracker tracker(ComposeScrollCaptureCallback callback) {
        return ScrollCaptureCalls.tracker(callback);
    }

    public static ScrollCaptureCalls.Listener listener(ComposeScrollCaptureCallback callback) {
        return ScrollCaptureCalls.listener(callback);
    }
}
