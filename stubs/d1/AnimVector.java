// Alias of animation-core's AnimationVector (build/aliases/compose-runner.txt). This declaration never runs.
package d1;

public abstract class AnimVector {
}
