// Alias of Compose UI's WindowInsetsRulers_androidKt (build/aliases/compose-layout.txt): b the
// animatable insets rulers, a(scope, rulers, packed insets, width, height) provideInsetsValues
// (private there: app.layout.LayoutBridge). This declaration never runs.
package androidx.compose.ui.layout;

public final class b_2 {
    public static WindowInsetsRulers[] b;

    private b_2() {
    }

    public static void a(Object scope, Object rulers, long insets, int width, int height) {
    }
}
