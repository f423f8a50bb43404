// Stand-in for the compose runtime's updateChangedFlags under the readable name the restart lambdas
// of app.scroll call it by (ModifierLambda); hands on to c2.b0_2.v (RecomposeScopeImplKt).
package app.callbacks;

public final class ComposerFlags {
    private ComposerFlags() {
    }

    /** updateChangedFlags */
    public static int update(int flags) {
        return c2.b0_2.v(flags);
    }
}
