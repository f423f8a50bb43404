// Alias of Compose UI's OnGloballyPositionedModifierKt (build/aliases/compose-layout.txt): e
// onGloballyPositioned (the chat row's bubble size tracker, a popup's position). This declaration never runs.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {
    }

    public static androidx.compose.ui.Modifier e(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        throw new UnsupportedOperationException();
    }
}
