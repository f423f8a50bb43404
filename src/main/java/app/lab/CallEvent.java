package app.lab;

/**
 * A call (LabCall) under the name LogCallEventContinuation's frame gives it: renamed to LabCall in
 * the bytecode (build/aliases/app.txt).
 */
public final class CallEvent {
    private CallEvent() {
    }
}
