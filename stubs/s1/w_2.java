// Alias of foundation's LegacyTextInputMethodRequest (build/aliases/compose-cursor.txt): (view,
// localToScreen, input method manager). This declaration never runs.
package s1;

public final class w_2 implements o3.InputRequest {
    public w_2(android.view.View view, kotlin.jvm.functions.Function1<?, kotlin.Unit> localToScreen, ImeManager inputMethodManager) {
    }
}
