// Alias of status.Status (build/aliases/app.txt), a back handler's readiness under the R8 name
// SessionStorageAction kind 1 casts it to; f(active) is setActive. This declaration never runs.
package i;

public abstract class a_2 {
    /** setActive */
    public final void f(boolean active) {
    }
}
