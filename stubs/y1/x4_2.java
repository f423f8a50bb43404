// Stand-in for androidx.compose.material3.ScaffoldKt under its short name: a is Scaffold as lowered
// code calls it, handing on to material3's own with the caller's default mask.
package y1;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

public class x4_2 {
    private static final MethodHandle SCAFFOLD = Calls.find("androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ", 13);

    protected x4_2() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) */
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            Object content, Composer composer, int changed, int defaults) {
        Calls.call(SCAFFOLD, modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
