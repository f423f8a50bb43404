package app.lab;

/**
 * The chat account's state (LabState) under the name SyncContinuation's frame gives it: renamed to
 * LabState in the bytecode (build/aliases/app.txt).
 */
public final class SyncState {
    private SyncState() {
    }
}
