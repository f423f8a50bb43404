// Alias of animation-core's AnimationSpec (build/aliases/compose-runner.txt). This declaration never runs.
package d1;

public interface j_2 {
}
