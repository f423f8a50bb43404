// Alias of Compose UI's SemanticsPropertyKey (build/aliases/compose-callbacks.txt): a(receiver,
// value) is its property setter, through v3.SemanticsCalls.setValue. Never runs.
package v3;

public final class SemanticsKey {
    private SemanticsKey() {
    }

    public void a(j_2 receiver, Object value) {
    }
}
