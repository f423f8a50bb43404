// Alias of Compose UI's ComposeScrollCaptureCallback (build/aliases/compose-ui.txt), whose scroll
// capture end StoreTask kind 20 runs: f its scroll tracker, c its session listener (the view's
// ScrollCapture), each read through u3.ScrollCaptureCalls. This declaration never runs.
package u3;

public abstract class d_2 {
    public ScrollCaptureCalls.Tracker f;
    public ScrollCaptureCalls.Listener c;

    private d_2() {
    }
}
