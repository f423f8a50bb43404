// Alias of Compose UI's AndroidClipboardManager (build/aliases/compose-ui.txt): a is the platform
// ClipboardManager it wraps (private there, read through o3.PlatformCalls). Never runs.
package o3;

import android.content.ClipboardManager;

public final class i_2 {
    public ClipboardManager a;

    private i_2() {
    }
}
