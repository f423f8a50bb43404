// Alias of activity-compose's ManagedActivityResultLauncher (build/aliases/compose-ui.txt), the
// launcher rememberLauncherForActivityResult gives; b(input) is launch. This declaration never runs.
package h;

public abstract class m_2 {
    /** launch */
    public final void b(Object input) {
    }
}
