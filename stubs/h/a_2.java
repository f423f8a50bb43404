// Alias of activity-compose's ActivityResultLauncherHolder (build/aliases/compose-ui.txt), the
// holder rememberLauncherForActivityResult keeps its registered launcher in; a is its launcher
// (written through h.LauncherCalls.setLauncher). This declaration never runs.
package h;

public final class a_2 {
    public androidx.activity.result.ActivityResultLauncher<Object> a;

    private a_2() {
    }
}
