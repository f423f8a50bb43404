// Alias of state.StateFlag (build/aliases/app.txt), a back handler's enabled flag under the R8 name
// SessionStorageAction kind 1 casts it to; e(enabled) is setEnabled. This declaration never runs.
package g;

public abstract class z_2 {
    /** setEnabled */
    public final void e(boolean enabled) {
    }
}
