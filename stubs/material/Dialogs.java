// Another name of y1.x_2 under the name ComposeContentLambda gives it: alertDialog is called in
// TopAppBar's form (title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
// with TopAppBar's masks), so it is y1.x_2.e (build/aliases/material-nav.txt). This declaration never runs.
package material;

import androidx.compose.runtime.Composer;

public final class Dialogs {
    private Dialogs() {
    }

    public static void alertDialog(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
    }
}
