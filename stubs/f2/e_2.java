// Alias of the compose runtime's PersistentSet (kotlinx immutable collections, build/aliases/compose-runner.txt).
// This declaration never runs.
package f2;

public interface e_2 {
}
