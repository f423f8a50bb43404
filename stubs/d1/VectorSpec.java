// Alias of animation-core's VectorizedAnimationSpec (build/aliases/compose-runner.txt): s
// getVelocityFromNanos. This declaration never runs.
package d1;

public interface VectorSpec {
    AnimVector s(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
