// Alias of the compose runtime's Recomposer.RecomposerInfoImpl (build/aliases/compose-runner.txt).
// This declaration never runs.
package c2;

public final class RecomposerInfo {
    private RecomposerInfo() {
    }
}
