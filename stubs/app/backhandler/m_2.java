// Alias of androidx.activity.compose.ManagedActivityResultLauncher (build/aliases/material-nav.txt):
// the launcher app.ui3.te_2.b remembers. This declaration never runs.
package app.backhandler;

public final class m_2 {
    private m_2() {
    }
}
