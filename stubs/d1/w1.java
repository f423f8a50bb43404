// Alias of animation-core's Transition (build/aliases/compose-runner.txt): q updateTarget, o
// setPlayTimeNanos. This declaration never runs.
package d1;

public final class w1 {
    private w1() {
    }

    public void q(Object target) {
    }

    public void o(long playTimeNanos) {
    }
}
