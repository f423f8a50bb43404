// Alias of lifecycle-runtime-compose's LifecycleStartStopEffectScope (build/aliases/material-nav.txt):
// the scope a start effect's body runs in (app.support.DispatchLambda 2 restarts the effect with
// it). This declaration never runs.
package l6;

public final class c_2 {
    private c_2() {
    }
}
