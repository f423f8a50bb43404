// Alias of Compose UI's NodeCoordinator.Companion (build/aliases/compose-ui.txt): Y is the
// coordinator's onCommitAffectingLayer (private there, read through n3.NodeCalls). Never runs.
package n3;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class e_2 {
    public static Function1 Y;

    private e_2() {
    }
}
