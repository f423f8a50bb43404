// Alias of RxJava 2's io.reactivex.exceptions.ProtocolViolationException (build/aliases/rx.txt) under the package the copied Rx pieces
// import; renamed to it in the bytecode. This declaration never runs.
package exceptions;

public final class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
