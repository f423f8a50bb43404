// Alias of the compose runtime's Recomposer.State (build/aliases/compose-runner.txt), its constants
// in the library's order. This declaration never runs.
package c2;

public enum f2_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
