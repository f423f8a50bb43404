// Alias of Compose UI's RectManager (androidx.compose.ui.spatial; build/aliases/compose-ui.txt) as t1.p
// kind 5 (its dispatch lambda) uses it: g its dispatch token (written through w3.RectCalls: private
// there), b dispatchCallbacks. Never runs.
package w3;

public final class a_2 {
    public Object g;

    private a_2() {
    }

    public void b() {
    }
}
