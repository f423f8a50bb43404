// Alias of foundation's AndroidLegacyPlatformTextInputServiceAdapter (build/aliases/compose-cursor.txt):
// j its stylus handwriting trigger, c (written) its current request; the library's access$ methods.
// This declaration never runs.
package s1;

public final class c_2 {
    public w_2 c;

    private c_2() {
    }

    public kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Unit> j() {
        return null;
    }
}
