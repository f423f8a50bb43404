// Alias of animation-core's AnimationVector1D (build/aliases/compose-runner.txt): e sets a component.
// This declaration never runs.
package d1;

public final class l_2 extends AnimVector {
    public l_2(float value) {
    }

    public void e(int index, float value) {
    }
}
