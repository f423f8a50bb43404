// Alias of Compose foundation's ScrollState (build/aliases/compose-foundation.txt), as its scroll
// lambda (dispatch/DispatchLambda 17) reads it: value and max its private int states, remainder its
// private sub-pixel accumulator (foundation.FoundationBridge). This declaration never runs.
package foundation;

public final class ScrollPosition {
    public IntStateCalls value;
    public IntStateCalls max;
    public float remainder;

    private ScrollPosition() {
    }
}
