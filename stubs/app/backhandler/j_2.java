// Alias of app.backhandler.BackHandlerController (build/aliases/app.txt), the predictive back
// handler, under the R8 name SessionStorageAction kind 2 casts it to; w(enabled) is updateEnabled.
// This declaration never runs.
package app.backhandler;

public abstract class j_2 {
    /** updateEnabled */
    public final void w(boolean enabled) {
    }
}
