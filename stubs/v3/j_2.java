// Alias of Compose UI's SemanticsPropertyReceiver (build/aliases/compose-callbacks.txt): g is set.
// Never runs.
package v3;

public interface j_2 {
    void g(SemanticsKey key, Object value);
}
